package org.daldatec.reptile.om.map;

import org.apache.turbine.services.db.TurbineDB;
import org.apache.turbine.util.db.map.DatabaseMap;
import org.apache.turbine.util.db.map.MapBuilder;
import org.apache.turbine.util.db.map.TableMap;

/**
 * This class adds the MapBuilder for the REPTILE
 * database.
 */
public class FaviconMapBuilder
    implements MapBuilder
{

    /** The classname of this MapBuilder. */
    public static final String CLASS_NAME = 
    "org.daldatec.reptile.om.map.FaviconMapBuilder";

    /**
     * @return the name of the table.
     */
    public static String getTable()
    {
        // Used both as the table name and as the prefix of every column name, e.g. "FAVICON.SITE".
        return "FAVICON";
    }

    /**
     * Favicon ID
     *
     * @return the column name for the ID field.
     */
    public static String getFavicon_Id()
    {
        return getTable() + '.' + "ID";
    } 
    /**
     * Site for which this is a favicon
     *
     * @return the column name for the SITE field.
     */
    public static String getFavicon_Site()
    {
        return getTable() + '.' + "SITE";
    } 
    /**
     * Location of favicon
     *
     * @return the column name for the LOCATION field.
     */
    public static String getFavicon_Location()
    {
        return getTable() + '.' + "LOCATION";
    } 
    /**
     * Status of Favicon.
     *
     * @return the column name for the STATUS field.
     */
    public static String getFavicon_Status()
    {
        return getTable() + '.' + "STATUS";
    } 

    /**
     * Stays null until doBuild runs, and that null test is all isBuilt does.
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
        // The same "REPTILE" map is shared by every builder; isBuilt is true once this assignment
        // succeeds, even if a later step fails.
        dbMap = TurbineDB.getDatabaseMap("REPTILE");
        dbMap.addTable(getTable());
        TableMap tMap = dbMap.getTable(getTable());
        // No key generation method is configured for this table.
        tMap.setPrimaryKeyMethod("none");
        tMap.addPrimaryKey(getFavicon_Id(), new Integer(0));
        tMap.addColumn(getFavicon_Site(), new String());
        tMap.addColumn(getFavicon_Location(), new String());
        // STATUS is typed Integer; the value 0 only marks the type.
        tMap.addColumn(getFavicon_Status(), new Integer(0));
    }
}
