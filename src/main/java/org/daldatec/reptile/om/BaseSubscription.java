package org.daldatec.reptile.om;

import org.apache.turbine.om.BaseObject;

/**
 * The base class of the Subscription entity: a field for each column
 * of the SUBSCRIPTION table.
 */
public abstract class BaseSubscription
    extends BaseObject
{
    /** The value for the ID field. */
    private int id;

    /** The value for the CHANNEL_FK field. */
    private int channelFk;

    /**
     * @return the value of the ID field.
     */
    public int getId()
    {
        return id;
    }

    /**
     * Sets the value of the ID field.
     */
    public void setId(int v)
    {
        this.id = v;
    }

    /**
     * @return the value of the CHANNEL_FK field.
     */
    public int getChannelFk()
    {
        return channelFk;
    }

    /**
     * Sets the value of the CHANNEL_FK field.
     */
    public void setChannelFk(int v)
    {
        this.channelFk = v;
    }

    /**
     * Stores the object: inserts a new one, updates one that
     * was read from the database.
     */
    public void save() throws Exception
    {
        // The new flag alone picks insert or update; subscriptions read by the peer's doSelect are
        // already marked not new.
        if (isNew())
        {
            BaseSubscriptionPeer.doInsert((Subscription) this);
            // Cleared only after the insert returns, so a failed insert leaves the subscription
            // new.
            setNew(false);
        }
        else
        {
            BaseSubscriptionPeer.doUpdate((Subscription) this);
        }
    }
}
