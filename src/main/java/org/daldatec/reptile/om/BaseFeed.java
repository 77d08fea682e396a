package org.daldatec.reptile.om;

import org.apache.turbine.om.BaseObject;

/**
 * The base class of the Feed entity: a field for each column
 * of the FEED table.
 */
public abstract class BaseFeed
    extends BaseObject
{
    /** The value for the ID field. */
    private int id;

    /** The value for the LOCATION field. */
    private String location;

    /** The value for the CONTENT_TYPE field. */
    private String contentType;

    /** The value for the DATE_FOUND field. */
    private long dateFound;

    /** The value for the LAST_UPDATED field. */
    private long lastUpdated;

    /** The value for the COPYRIGHT field. */
    private String copyright;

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
     * @return the value of the LOCATION field.
     */
    public String getLocation()
    {
        return location;
    }

    /**
     * Sets the value of the LOCATION field.
     */
    public void setLocation(String v)
    {
        this.location = v;
    }

    /**
     * @return the value of the CONTENT_TYPE field.
     */
    public String getContentType()
    {
        return contentType;
    }

    /**
     * Sets the value of the CONTENT_TYPE field.
     */
    public void setContentType(String v)
    {
        this.contentType = v;
    }

    /**
     * @return the value of the DATE_FOUND field.
     */
    public long getDateFound()
    {
        // Epoch milliseconds, as System.currentTimeMillis gives; the constructor sets both this
        // and the last-updated time.
        return dateFound;
    }

    /**
     * Sets the value of the DATE_FOUND field.
     */
    public void setDateFound(long v)
    {
        this.dateFound = v;
    }

    /**
     * @return the value of the LAST_UPDATED field.
     */
    public long getLastUpdated()
    {
        return lastUpdated;
    }

    /**
     * Sets the value of the LAST_UPDATED field.
     */
    public void setLastUpdated(long v)
    {
        this.lastUpdated = v;
    }

    /**
     * @return the value of the COPYRIGHT field.
     */
    public String getCopyright()
    {
        return copyright;
    }

    /**
     * Sets the value of the COPYRIGHT field.
     */
    public void setCopyright(String v)
    {
        this.copyright = v;
    }

    /**
     * Stores the object: inserts a new one, updates one that
     * was read from the database.
     */
    public void save() throws Exception
    {
        // The new flag alone picks insert or update; objects read by the peer's doSelect are
        // already marked not new.
        if (isNew())
        {
            BaseFeedPeer.doInsert((Feed) this);
            // Cleared only after the insert returns, so a failed insert leaves the object new, and
            // a repeated save updates instead of adding a duplicate row.
            setNew(false);
        }
        else
        {
            // The update matches the row by id and rewrites every other column from this object's
            // fields.
            BaseFeedPeer.doUpdate((Feed) this);
        }
    }
}
