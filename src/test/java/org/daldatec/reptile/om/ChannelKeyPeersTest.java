/*
 * Stores monitor and subscription rows under a channel key drawn at random, then reads them back
 * through the peers' doSelect with a Criteria on CHANNEL_FK. Turbine is started once before the
 * tests, because save and doSelect reach the database through the map builders and the database
 * service set up there. Rows from earlier runs stay in the tables, so the random key keeps the
 * counts exact only as long as no earlier run drew the same key.
 */
package org.daldatec.reptile.om;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Random;
import java.util.Vector;

import org.apache.turbine.util.TurbineConfig;
import org.apache.turbine.util.db.Criteria;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Stores monitors and subscriptions in MariaDB and selects them by channel key.
 */
public class ChannelKeyPeersTest
{
    @BeforeClass
    public static void startTurbine()
    {
        new TurbineConfig(".", "src/main/resources/TurbineResources.properties").init();
    }

    @Test
    public void monitorsAreStoredAndSelectedByChannel() throws Exception
    {
        // The bound leaves room for channel + 1 without int overflow: nextInt returns at most
        // Integer.MAX_VALUE - 2, so the neighbour key is at most Integer.MAX_VALUE - 1.
        int channel = new Random().nextInt(Integer.MAX_VALUE - 1);
        // Two monitors get the tested key and one gets the neighbour key, so the select must
        // return exactly 2, and the neighbour row shows that other keys are filtered out.
        for (int fk : new int[] {channel, channel, channel + 1})
        {
            Monitor monitor = new Monitor();
            monitor.setChannelFk(fk);
            monitor.save();
        }
        Criteria criteria = new Criteria();
        criteria.add(MonitorPeer.CHANNEL_FK, channel);
        Vector monitors = MonitorPeer.doSelect(criteria);
        assertEquals(2, monitors.size());
        Monitor first = (Monitor) monitors.elementAt(0);
        Monitor second = (Monitor) monitors.elementAt(1);
        assertEquals(channel, first.getChannelFk());
        assertEquals(channel, second.getChannelFk());
        // The objects never had an id set, so distinct ids read back show that the stored rows
        // received different ids.
        assertNotEquals(first.getId(), second.getId());
    }

    @Test
    public void subscriptionsAreStoredAndSelectedByChannel() throws Exception
    {
        int channel = new Random().nextInt(Integer.MAX_VALUE - 1);
        for (int fk : new int[] {channel, channel + 1})
        {
            Subscription subscription = new Subscription();
            subscription.setChannelFk(fk);
            subscription.save();
        }
        Criteria criteria = new Criteria();
        criteria.add(SubscriptionPeer.CHANNEL_FK, channel);
        Vector subscriptions = SubscriptionPeer.doSelect(criteria);
        assertEquals(1, subscriptions.size());
        Subscription subscription = (Subscription) subscriptions.elementAt(0);
        assertEquals(channel, subscription.getChannelFk());
        // A non-zero id shows the stored row did not keep the int default of 0 that the unsaved
        // object held.
        assertNotEquals(0, subscription.getId());
    }
}
