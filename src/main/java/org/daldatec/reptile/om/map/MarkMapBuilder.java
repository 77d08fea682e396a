package org.daldatec.reptile.om.map;

import org.apache.turbine.services.db.TurbineDB;
import org.apache.turbine.util.db.map.DatabaseMap;
import org.apache.turbine.util.db.map.MapBuilder;
import org.apache.turbine.util.db.map.TableMap;

/**
 * This class adds the MapBuilder for the REPTILE
 * database.
 */
public class MarkMapBuilder
    implements MapBuilder
{

    /** The classname of this MapBuilder. */
    public static final String CLASS_NAME = 
    "org.daldatec.reptile.om.map.MarkMapBuilder";

    /**
     * @return the name of the table.
     */
    public static String getTable()
    {
        // Table name and prefix of each column name, e.g. "MARK.MARKS".
        return "MARK";
    }

    /**
     * Mark ID
     *
     * @return the column name for the ID field.
     */
    public static String getMark_Id()
    {
        return getTable() + '.' + "ID";
    } 
    /**
     * Marks
     *
     * @return the column name for the MARKS field.
     */
    public static String getMark_Marks()
    {
        return getTable() + '.' + "MARKS";
    } 
    /**
     * User clicking
     *
     * @return the column name for the USER field.
     */
    public static String getMark_User()
    {
        return getTable() + '.' + "USER";
    } 
    /**
     * Location clicked on
     *
     * @return the column name for the LOCATION field.
     */
    public static String getMark_Location()
    {
        return getTable() + '.' + "LOCATION";
    } 

    /**
     * Null until doBuild assigns it; isBuilt only tests for null.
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
        // Shared "REPTILE" map; isBuilt is true from this assignment on, even if a later step
        // throws.
        dbMap = TurbineDB.getDatabaseMap("REPTILE");
        dbMap.addTable(getTable());
        TableMap tMap = dbMap.getTable(getTable());
        // No key generation method is configured for this table.
        tMap.setPrimaryKeyMethod("none");
        tMap.addPrimaryKey(getMark_Id(), new Integer(0));
        // MARKS is typed Integer while USER and LOCATION are text; the sample values only mark the
        // Java type.
        tMap.addColumn(getMark_Marks(), new Integer(0));
        tMap.addColumn(getMark_User(), new String());
        tMap.addColumn(getMark_Location(), new String());
    }
}
