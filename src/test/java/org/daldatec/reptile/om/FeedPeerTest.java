/*
 * Saves Feed objects and reads them back with FeedPeer.getFeedByLocation. It checks the timestamps
 * a new Feed carries, that a second save rewrites the same row, and how the lookup behaves for no
 * match, one match and two matches. Locations come from newLocation, so rows left by earlier runs
 * do not collide with the ones a test creates.
 */
package org.daldatec.reptile.om;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.apache.turbine.util.TurbineConfig;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Stores feeds in MariaDB and finds them by location.
 */
public class FeedPeerTest
{
    @BeforeClass
    public static void startTurbine()
    {
        new TurbineConfig(".", "src/main/resources/TurbineResources.properties").init();
    }

    /** A location that no earlier run has stored. */
    private static String newLocation()
    {
        // The nanoTime suffix gives each call its own location, so the lookups see only rows this
        // test stored under it.
        return "http://example.org/rss/" + System.nanoTime();
    }

    @Test
    public void newFeedIsStampedStoredAndUpdatedInPlace() throws Exception
    {
        // Reading the clock before and after the constructor checks that the new Feed is stamped
        // with the current time; for example, reads of 1000 and 1003 accept a dateFound from 1000
        // to 1003.
        long before = System.currentTimeMillis();
        Feed feed = new Feed();
        long after = System.currentTimeMillis();
        assertTrue(feed.getDateFound() >= before && feed.getDateFound() <= after);
        assertTrue(feed.getLastUpdated() >= feed.getDateFound() && feed.getLastUpdated() <= after);
        feed.setLocation(newLocation());
        feed.setContentType("application/rss+xml");
        feed.save();

        Feed stored = FeedPeer.getFeedByLocation(feed.getLocation());
        assertEquals("application/rss+xml", stored.getContentType());
        assertEquals(feed.getDateFound(), stored.getDateFound());
        assertEquals(feed.getLastUpdated(), stored.getLastUpdated());
        assertNull(stored.getCopyright());

        // The value after + 1000 differs from the stamp, so reading it back shows the second save
        // changed the stored row. A second insert would leave two rows with this location and make
        // the lookup throw, as the last test shows; the unchanged id and dateFound confirm it is
        // the same row.
        stored.setLastUpdated(after + 1000);
        stored.setCopyright("(c) Example");
        stored.save();
        Feed updated = FeedPeer.getFeedByLocation(feed.getLocation());
        assertEquals(stored.getId(), updated.getId());
        assertEquals(after + 1000, updated.getLastUpdated());
        assertEquals("(c) Example", updated.getCopyright());
        assertEquals(feed.getDateFound(), updated.getDateFound());
    }

    @Test
    public void feedIsFoundByItsUniqueLocation() throws Exception
    {
        assertNull(FeedPeer.getFeedByLocation(newLocation()));

        Feed other = new Feed();
        other.setLocation(newLocation());
        other.save();
        Feed feed = new Feed();
        feed.setLocation(newLocation());
        feed.setContentType("text/xml");
        feed.save();
        Feed found = FeedPeer.getFeedByLocation(feed.getLocation());
        assertEquals(feed.getLocation(), found.getLocation());
        assertEquals("text/xml", found.getContentType());
        assertEquals(feed.getDateFound(), found.getDateFound());

        // The twin's save runs outside the try, so it is expected to succeed. The duplicate row
        // then makes the lookup throw the uniqueness message instead of returning one of the two
        // rows.
        Feed twin = new Feed();
        twin.setLocation(feed.getLocation());
        twin.save();
        try
        {
            FeedPeer.getFeedByLocation(feed.getLocation());
            fail("two feeds share a location");
        }
        catch (Exception e)
        {
            assertEquals("Location column needs to be unique.", e.getMessage());
        }
    }
}
