package org.daldatec.reptile.om.map;

import org.apache.turbine.services.db.TurbineDB;
import org.apache.turbine.util.db.map.DatabaseMap;
import org.apache.turbine.util.db.map.MapBuilder;
import org.apache.turbine.util.db.map.TableMap;

/**
 * This class adds the MapBuilder for the REPTILE
 * database.
 */
public class MonitorMapBuilder
    implements MapBuilder
{

    /** The classname of this MapBuilder. */
    public static final String CLASS_NAME = 
    "org.daldatec.reptile.om.map.MonitorMapBuilder";

    /**
     * @return the name of the table.
     */
    public static String getTable()
    {
        // Table name and prefix of both column names, e.g. "MONITOR.CHANNEL_FK".
        return "MONITOR";
    }

    /**
     * Monitor ID
     *
     * @return the column name for the ID field.
     */
    public static String getMonitor_Id()
    {
        return getTable() + '.' + "ID";
    } 
    /**
     * Channel Foreign Key
     *
     * @return the column name for the CHANNEL_FK field.
     */
    public static String getMonitor_ChannelFk()
    {
        return getTable() + '.' + "CHANNEL_FK";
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
        // Shared "REPTILE" map; isBuilt is true from here on.
        dbMap = TurbineDB.getDatabaseMap("REPTILE");
        dbMap.addTable(getTable());
        TableMap tMap = dbMap.getTable(getTable());
        // No key generation method is configured for this table.
        tMap.setPrimaryKeyMethod("none");
        tMap.addPrimaryKey(getMonitor_Id(), new Integer(0));
        // A key column that also refers to CHANNEL.ID; the strings must match ChannelMapBuilder's
        // table and key names.
        tMap.addForeignPrimaryKey(getMonitor_ChannelFk(), new Integer(0), "CHANNEL", "ID");
    }
}
