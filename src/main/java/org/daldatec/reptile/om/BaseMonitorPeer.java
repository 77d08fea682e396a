package org.daldatec.reptile.om;

import java.util.Vector;

import com.workingdogs.village.Record;
import org.apache.turbine.om.peer.BasePeer;
import org.apache.turbine.util.db.Criteria;
import org.daldatec.reptile.om.map.MonitorMapBuilder;

/**
 * The base peer of the Monitor entity: reads and writes rows
 * of the MONITOR table.
 */
public abstract class BaseMonitorPeer
    extends BasePeer
{
    /** The map builder of this class. */
    private static final MonitorMapBuilder mapBuilder =
        (MonitorMapBuilder) getMapBuilder(MonitorMapBuilder.CLASS_NAME);

    /** The column name for the ID field. */
    public static final String ID = MonitorMapBuilder.getMonitor_Id();

    /** The column name for the CHANNEL_FK field. */
    public static final String CHANNEL_FK = MonitorMapBuilder.getMonitor_ChannelFk();

    /**
     * Selects the monitors that match the criteria.
     *
     * @return a Vector of Monitor objects.
     */
    public static Vector doSelect(Criteria criteria) throws Exception
    {
        // These calls change the caller's Criteria; the database name is always taken from the map
        // builder.
        criteria.setDbName(mapBuilder.getDatabaseMap().getName());
        // Select order fixes the positions read below: ID is value 1, CHANNEL_FK value 2.
        criteria.addSelectColumn(ID);
        criteria.addSelectColumn(CHANNEL_FK);
        Vector rows = BasePeer.doSelect(criteria);
        Vector results = new Vector(rows.size());
        for (int i = 0; i < rows.size(); i++)
        {
            Record row = (Record) rows.elementAt(i);
            Monitor obj = new Monitor();
            // Village record values count from 1.
            obj.setId(row.getValue(1).asInt());
            obj.setChannelFk(row.getValue(2).asInt());
            // Marks the object as stored, so save takes the update path.
            obj.setNew(false);
            results.addElement(obj);
        }
        return results;
    }

    /**
     * Inserts a monitor as a new row.
     */
    public static void doInsert(Monitor obj) throws Exception
    {
        BasePeer.doInsert(buildCriteria(obj));
    }

    /**
     * Updates the stored row of a monitor.
     */
    public static void doUpdate(Monitor obj) throws Exception
    {
        Criteria criteria = buildCriteria(obj);
        Criteria selectCriteria = new Criteria(criteria.getDbName());
        // CHANNEL_FK is part of the key too, so both columns go to the where-clause and neither is
        // written; MONITOR has no other column.
        selectCriteria.put(ID, criteria.remove(ID));
        selectCriteria.put(CHANNEL_FK, criteria.remove(CHANNEL_FK));
        BasePeer.doUpdate(selectCriteria, criteria);
    }

    /**
     * @return a Criteria that holds every column of a monitor.
     */
    public static Criteria buildCriteria(Monitor obj)
    {
        Criteria criteria = new Criteria(mapBuilder.getDatabaseMap().getName());
        criteria.add(ID, obj.getId());
        criteria.add(CHANNEL_FK, obj.getChannelFk());
        return criteria;
    }
}
