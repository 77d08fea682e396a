package org.daldatec.reptile.om;

import org.apache.turbine.om.BaseObject;

/**
 * The base class of the Image entity: a field for each column
 * of the IMAGE table.
 */
public abstract class BaseImage
    extends BaseObject
{
    /** The value for the ID field. */
    private int id;

    /** The value for the CHANNEL field. */
    private String channel;

    /** The value for the LOCATION field. */
    private String location;

    /** The value for the WIDTH field. */
    private int width;

    /** The value for the HEIGHT field. */
    private int height;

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
     * @return the value of the CHANNEL field.
     */
    public String getChannel()
    {
        return channel;
    }

    /**
     * Sets the value of the CHANNEL field.
     */
    public void setChannel(String v)
    {
        this.channel = v;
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
     * @return the value of the WIDTH field.
     */
    public int getWidth()
    {
        // 0 when never set; updateChannel leaves the size at 0.
        return width;
    }

    /**
     * Sets the value of the WIDTH field.
     */
    public void setWidth(int v)
    {
        this.width = v;
    }

    /**
     * @return the value of the HEIGHT field.
     */
    public int getHeight()
    {
        return height;
    }

    /**
     * Sets the value of the HEIGHT field.
     */
    public void setHeight(int v)
    {
        this.height = v;
    }

    /**
     * Stores the object: inserts a new one, updates one that
     * was read from the database.
     */
    public void save() throws Exception
    {
        // The new flag alone picks insert or update; images read by the peer's doSelect are
        // already marked not new.
        if (isNew())
        {
            BaseImagePeer.doInsert((Image) this);
            // Cleared only after the insert returns, so a failed insert leaves the image new and a
            // repeated save updates instead.
            setNew(false);
        }
        else
        {
            // Matched by id; channel, location and size are all rewritten from this object.
            BaseImagePeer.doUpdate((Image) this);
        }
    }
}
