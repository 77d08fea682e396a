package org.daldatec.reptile.om.map;

import org.apache.turbine.services.db.TurbineDB;
import org.apache.turbine.util.db.map.DatabaseMap;
import org.apache.turbine.util.db.map.MapBuilder;
import org.apache.turbine.util.db.map.TableMap;

/**
 * This class adds the MapBuilder for the REPTILE
 * database.
 */
public class ChannelMapBuilder
    implements MapBuilder
{

    /** The classname of this MapBuilder. */
    public static final String CLASS_NAME = 
    "org.daldatec.reptile.om.map.ChannelMapBuilder";

    /**
     * @return the name of the table.
     */
    public static String getTable()
    {
        // Prefix for every column name below and the table name doBuild registers; other tables'
        // foreign keys refer to it as "CHANNEL".
        return "CHANNEL";
    }

    /**
     * Channel ID
     *
     * @return the column name for the ID field.
     */
    public static String getChannel_Id()
    {
        // Yields "CHANNEL.ID", qualified so it stays distinct from "ARTICLE.ID" and the other
        // tables' ID columns.
        return getTable() + '.' + "ID";
    } 
    /**
     * Full RSS location
     *
     * @return the column name for the LOCATION field.
     */
    public static String getChannel_Location()
    {
        return getTable() + '.' + "LOCATION";
    } 
    /**
     * Main site URL link
     *
     * @return the column name for the SITE field.
     */
    public static String getChannel_Site()
    {
        return getTable() + '.' + "SITE";
    } 
    /**
     * Content Type
     *
     * @return the column name for the CONTENT_TYPE field.
     */
    public static String getChannel_ContentType()
    {
        return getTable() + '.' + "CONTENT_TYPE";
    } 
    /**
     * Channel title
     *
     * @return the column name for the TITLE field.
     */
    public static String getChannel_Title()
    {
        return getTable() + '.' + "TITLE";
    } 
    /**
     * description
     *
     * @return the column name for the DESCRIPTION field.
     */
    public static String getChannel_Description()
    {
        return getTable() + '.' + "DESCRIPTION";
    } 
    /**
     * Image Foreign key
     *
     * @return the column name for the IMAGE_FK field.
     */
    public static String getChannel_ImageFk()
    {
        return getTable() + '.' + "IMAGE_FK";
    } 
    /**
     * Source of the item
     *
     * @return the column name for the SOURCE field.
     */
    public static String getChannel_Source()
    {
        return getTable() + '.' + "SOURCE";
    } 
    /**
     * The date this item was found, if available.
     *
     * @return the column name for the DATE_FOUND field.
     */
    public static String getChannel_DateFound()
    {
        return getTable() + '.' + "DATE_FOUND";
    } 
    /**
     * The last time this item was updated, if available.
     *
     * @return the column name for the LAST_UPDATED field.
     */
    public static String getChannel_LastUpdated()
    {
        return getTable() + '.' + "LAST_UPDATED";
    } 
    /**
     * copyright
     *
     * @return the column name for the COPYRIGHT field.
     */
    public static String getChannel_Copyright()
    {
        return getTable() + '.' + "COPYRIGHT";
    } 

    /**
     * Null until doBuild assigns it; a non-null value is all isBuilt checks.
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
        // Shared "REPTILE" map; isBuilt turns true from this assignment, before the table and
        // columns are added.
        dbMap = TurbineDB.getDatabaseMap("REPTILE");
        dbMap.addTable(getTable());
        TableMap tMap = dbMap.getTable(getTable());
        // No key generation method is configured for this table.
        tMap.setPrimaryKeyMethod("none");
        tMap.addPrimaryKey(getChannel_Id(), new Integer(0));
        tMap.addColumn(getChannel_Location(), new String());
        tMap.addColumn(getChannel_Site(), new String());
        tMap.addColumn(getChannel_ContentType(), new String());
        tMap.addColumn(getChannel_Title(), new String());
        tMap.addColumn(getChannel_Description(), new String());
        // Registered as both a key column and a reference to IMAGE.ID; the strings must match
        // ImageMapBuilder's table and key names, as nothing checks them at compile time.
        tMap.addForeignPrimaryKey(getChannel_ImageFk(), new Integer(0), "IMAGE", "ID");
        tMap.addColumn(getChannel_Source(), new String());
        // Dates are typed Long; the other sample values only mark each column as String or
        // Integer.
        tMap.addColumn(getChannel_DateFound(), new Long(0));
        tMap.addColumn(getChannel_LastUpdated(), new Long(0));
        tMap.addColumn(getChannel_Copyright(), new String());
    }
}
