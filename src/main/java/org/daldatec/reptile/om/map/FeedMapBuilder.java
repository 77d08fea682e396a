package org.daldatec.reptile.om.map;

import org.apache.turbine.services.db.TurbineDB;
import org.apache.turbine.util.db.map.DatabaseMap;
import org.apache.turbine.util.db.map.MapBuilder;
import org.apache.turbine.util.db.map.TableMap;

/**
 * This class adds the MapBuilder for the REPTILE
 * database.
 */
public class FeedMapBuilder
    implements MapBuilder
{

    /** The classname of this MapBuilder. */
    public static final String CLASS_NAME = 
    "org.daldatec.reptile.om.map.FeedMapBuilder";

    /**
     * @return the name of the table.
     */
    public static String getTable()
    {
        // Prefix of every column name, e.g. "FEED.DATE_FOUND".
        return "FEED";
    }

    /**
     * Feed ID
     *
     * @return the column name for the ID field.
     */
    public static String getFeed_Id()
    {
        return getTable() + '.' + "ID";
    } 
    /**
     * Full feed location
     *
     * @return the column name for the LOCATION field.
     */
    public static String getFeed_Location()
    {
        // FeedPeer.getFeedByLocation throws when more than one feed shares a location, so
        // locations are treated as unique.
        return getTable() + '.' + "LOCATION";
    } 
    /**
     * Content Type
     *
     * @return the column name for the CONTENT_TYPE field.
     */
    public static String getFeed_ContentType()
    {
        return getTable() + '.' + "CONTENT_TYPE";
    } 
    /**
     * The date this item was found, if available.
     *
     * @return the column name for the DATE_FOUND field.
     */
    public static String getFeed_DateFound()
    {
        return getTable() + '.' + "DATE_FOUND";
    } 
    /**
     * The last time this item was updated, if available.
     *
     * @return the column name for the LAST_UPDATED field.
     */
    public static String getFeed_LastUpdated()
    {
        return getTable() + '.' + "LAST_UPDATED";
    } 
    /**
     * copyright
     *
     * @return the column name for the COPYRIGHT field.
     */
    public static String getFeed_Copyright()
    {
        return getTable() + '.' + "COPYRIGHT";
    } 

    /**
     * Remains null until doBuild assigns it; isBuilt is just a null check on it.
     */
    private DatabaseMap dbMap = null;

    /**
     * Tells us if this DatabaseMapBuilder is built so
     * that we don't have to re-build it every time.
     *
     * @return true if this DatabaseMapBuilder is built.
     */
    public boolean isBuilt()
    {
        return (dbMap != null);
    }

    /**
     * Gets the databasemap this map builder built.
     *
     * @return a databasemap or null if one hasn't been built yet.
     */
    public DatabaseMap getDatabaseMap()
    {
        return dbMap;
    }

    /**
     * The doBuild() method builds the DatabaseMap.
     */
    public void doBuild() throws Exception
    {
        // Shared "REPTILE" map; isBuilt is true from here on even if adding the table or columns
        // later throws.
        dbMap = TurbineDB.getDatabaseMap("REPTILE");
        dbMap.addTable(getTable());
        TableMap tMap = dbMap.getTable(getTable());
        // No key generation method is configured for this table.
        tMap.setPrimaryKeyMethod("none");
        tMap.addPrimaryKey(getFeed_Id(), new Integer(0));
        tMap.addColumn(getFeed_Location(), new String());
        tMap.addColumn(getFeed_ContentType(), new String());
        // Typed Long; the Feed constructor fills both dates with System.currentTimeMillis values.
        tMap.addColumn(getFeed_DateFound(), new Long(0));
        tMap.addColumn(getFeed_LastUpdated(), new Long(0));
        tMap.addColumn(getFeed_Copyright(), new String());
    }
}
