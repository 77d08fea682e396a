/*
 * Records channel images through ImagePeer.updateChannel and looks them up with getImageByChannel.
 * Channel strings carry a nanoTime suffix, so each test starts from channels that have no image.
 * One test covers the lookup's empty, single and duplicate cases; the other checks that a second
 * update for a channel keeps its first location.
 */
package org.daldatec.reptile.om;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.apache.turbine.util.TurbineConfig;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Records channel images in MariaDB and finds them by channel.
 */
public class ImagePeerTest
{
    @BeforeClass
    public static void startTurbine()
    {
        new TurbineConfig(".", "src/main/resources/TurbineResources.properties").init();
    }

    @Test
    public void channelImageIsFound() throws Exception
    {
        String channel = "http://example.org/channel/" + System.nanoTime();
        assertNull(ImagePeer.getImageByChannel(channel));

        ImagePeer.updateChannel(channel, "http://example.org/logo.png");
        Image image = ImagePeer.getImageByChannel(channel);
        assertEquals(channel, image.getChannel());
        assertEquals("http://example.org/logo.png", image.getLocation());
        // updateChannel is given no size, so the width read back is 0.
        assertEquals(0, image.getWidth());

        // Saving a second Image directly for the same channel bypasses updateChannel, and the
        // lookup then throws instead of choosing one row.
        Image second = new Image();
        second.setChannel(channel);
        second.save();
        try
        {
            ImagePeer.getImageByChannel(channel);
            fail("the channel has two images");
        }
        catch (Exception e)
        {
            assertEquals("Too many results found", e.getMessage());
        }
    }

    @Test
    public void channelImageIsRecordedOnce() throws Exception
    {
        String channel = "http://example.org/channel/" + System.nanoTime();
        String otherChannel = channel + "/other";
        ImagePeer.updateChannel(channel, "http://example.org/first.png");
        // This second update is expected to leave first.png in place, so a channel's image is
        // recorded only once.
        ImagePeer.updateChannel(channel, "http://example.org/second.png");
        // This channel extends the first one's string yet gets its own row and location, so the
        // lookup must match whole channel values, not prefixes.
        ImagePeer.updateChannel(otherChannel, "http://example.org/other.png");

        Image image = ImagePeer.getImageByChannel(channel);
        Image otherImage = ImagePeer.getImageByChannel(otherChannel);
        assertEquals("http://example.org/first.png", image.getLocation());
        assertEquals("http://example.org/other.png", otherImage.getLocation());
        assertNotEquals(image.getId(), otherImage.getId());
    }
}
