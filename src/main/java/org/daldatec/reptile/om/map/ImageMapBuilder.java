package org.daldatec.reptile.om.map;

import org.apache.turbine.services.db.TurbineDB;
import org.apache.turbine.util.db.map.DatabaseMap;
import org.apache.turbine.util.db.map.MapBuilder;
import org.apache.turbine.util.db.map.TableMap;

/**
 * This class adds the MapBuilder for the REPTILE
 * database.
 */
public class ImageMapBuilder
    implements MapBuilder
{

    /** The classname of this MapBuilder. */
    public static final String CLASS_NAME = 
    "org.daldatec.reptile.om.map.ImageMapBuilder";

    /**
     * @return the name of the table.
     */
    public static String getTable()
    {
        // Table name and prefix of every column name; CHANNEL's foreign key refers to this table
        // as "IMAGE".
        return "IMAGE";
    }

    /**
     * Image ID
     *
     * @return the column name for the ID field.
     */
    public static String getImage_Id()
    {
        return getTable() + '.' + "ID";
    } 
    /**
     * Channel for which this is the image
     *
     * @return the column name for the CHANNEL field.
     */
    public static String getImage_Channel()
    {
        // ImagePeer.updateChannel stores at most one image per channel, and getImageByChannel
        // throws if it finds several.
        return getTable() + '.' + "CHANNEL";
    } 
    /**
     * Source URL link for the image
     *
     * @return the column name for the LOCATION field.
     */
    public static String getImage_Location()
    {
        return getTable() + '.' + "LOCATION";
    } 
    /**
     * Image width
     *
     * @return the column name for the WIDTH field.
     */
    public static String getImage_Width()
    {
        return getTable() + '.' + "WIDTH";
    } 
    /**
     * Image height
     *
     * @return the column name for the HEIGHT field.
     */
    public static String getImage_Height()
    {
        return getTable() + '.' + "HEIGHT";
    } 

    /**
     * Null until doBuild assigns it; isBuilt only checks for null.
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
        // Shared "REPTILE" map; isBuilt reports true from this assignment onward.
        dbMap = TurbineDB.getDatabaseMap("REPTILE");
        dbMap.addTable(getTable());
        TableMap tMap = dbMap.getTable(getTable());
        // No key generation method is configured for this table.
        tMap.setPrimaryKeyMethod("none");
        tMap.addPrimaryKey(getImage_Id(), new Integer(0));
        tMap.addColumn(getImage_Channel(), new String());
        tMap.addColumn(getImage_Location(), new String());
        // Width and height are Integer columns; the zeros only mark the type.
        tMap.addColumn(getImage_Width(), new Integer(0));
        tMap.addColumn(getImage_Height(), new Integer(0));
    }
}
