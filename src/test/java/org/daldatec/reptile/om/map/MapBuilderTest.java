/*
 * Runs doBuild on each of the eight map builders and checks that every one registers into the
 * single REPTILE database map held by TurbineDB. It then reads each table back from that map and
 * compares its columns with the TABLES description. Turbine is started first so the database
 * service can hand out that map.
 */
package org.daldatec.reptile.om.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.apache.turbine.services.db.TurbineDB;
import org.apache.turbine.util.TurbineConfig;
import org.apache.turbine.util.db.map.ColumnMap;
import org.apache.turbine.util.db.map.MapBuilder;
import org.apache.turbine.util.db.map.TableMap;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Builds the eight tables into the shared REPTILE database map.
 */
public class MapBuilderTest
{
    @BeforeClass
    public static void startTurbine()
    {
        new TurbineConfig(".", "src/main/resources/TurbineResources.properties").init();
    }

    /** Each table's columns, sorted: "*" marks a key, "&gt;" the column it refers to. */
    private static final String[][] TABLES = {
        {"ARTICLE", "CHANNEL COPYRIGHT DATE_FOUND DC_CREATOR DC_SUBJECT DESCRIPTION ID* LAST_UPDATED LOCATION MARKED_READ TITLE"},
        {"CHANNEL", "CONTENT_TYPE COPYRIGHT DATE_FOUND DESCRIPTION ID* IMAGE_FK*>IMAGE.ID LAST_UPDATED LOCATION SITE SOURCE TITLE"},
        {"FAVICON", "ID* LOCATION SITE STATUS"},
        {"FEED", "CONTENT_TYPE COPYRIGHT DATE_FOUND ID* LAST_UPDATED LOCATION"},
        {"IMAGE", "CHANNEL HEIGHT ID* LOCATION WIDTH"},
        {"MARK", "ID* LOCATION MARKS USER"},
        {"MONITOR", "CHANNEL_FK*>CHANNEL.ID ID*"},
        {"SUBSCRIPTION", "CHANNEL_FK*>CHANNEL.ID ID*"},
    };

    @Test
    public void buildersAddTheirTablesToTheSharedMap() throws Exception
    {
        MapBuilder[] builders = {
            new ArticleMapBuilder(), new ChannelMapBuilder(), new FaviconMapBuilder(),
            new FeedMapBuilder(), new ImageMapBuilder(), new MarkMapBuilder(),
            new MonitorMapBuilder(), new SubscriptionMapBuilder(),
        };
        for (int i = 0; i < builders.length; i++)
        {
            builders[i].doBuild();
            assertTrue(builders[i].isBuilt());
            // assertSame demands the very same map object, so a builder that built into a map of
            // its own would fail here even if its table were correct.
            assertSame(TurbineDB.getDatabaseMap("REPTILE"), builders[i].getDatabaseMap());
        }
        for (int i = 0; i < TABLES.length; i++)
        {
            TableMap table = TurbineDB.getDatabaseMap("REPTILE").getTable(TABLES[i][0]);
            ColumnMap[] columns = table.getColumns();
            String[] described = new String[columns.length];
            for (int j = 0; j < columns.length; j++)
            {
                ColumnMap column = columns[j];
                // Each column becomes its name, then * if it is a primary key, then > and the
                // related column if it is a foreign key. For example, MONITOR's CHANNEL_FK, a key
                // that refers to CHANNEL.ID, becomes CHANNEL_FK*>CHANNEL.ID.
                described[j] = column.getColumnName() + (column.isPrimaryKey() ? "*" : "")
                    + (column.isForeignKey() ? ">" + column.getRelatedName() : "");
            }
            // Sorting removes any dependence on the order getColumns returns, which is why each
            // TABLES entry is written in sorted order and joined by single spaces.
            Arrays.sort(described);
            assertEquals(TABLES[i][1], String.join(" ", described));
        }
    }
}
