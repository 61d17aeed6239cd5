/*
 * Exercises the station, favourite and recently played helpers on the database as DBManager leaves
 * it after opening, with the four bundled stations in place. Every test starts from a fresh open
 * in open(). close() releases all three helpers before it closes the manager. The asserts pin down
 * the shape of each query's result, row order, how duplicates are handled, and that drup drops a
 * whole table.
 */
package com.Sylelin.RadioAnimeEgyptRadio.dbTools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The helpers as the app uses them, after opening through DBManager. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

	private final Context context = RuntimeEnvironment.getApplication();
	private final DBManager manager = new DBManager(context, context.getPackageName());
	private DbTools tools;
	private FavDBTool fav;
	private LastDBTool last;

	/**
	 * Runs before each test, so every test sees the four bundled stations again, whatever earlier
	 * tests inserted, deleted or dropped.
	 */
	@Before
	public void open() {
		manager.openDatabase();
		tools = new DbTools(context);
		fav = new FavDBTool(context);
		last = new LastDBTool(context);
	}

	@After
	public void close() {
		tools.close();
		fav.close();
		last.close();
		manager.closeDatabase();
	}

	@Test
	public void browseAndSearchStations() {
		SQLiteDatabase db = tools.getReadableDatabase();
		assertEquals(4, tools.getCount(db));
		// Index 1 is the second row in table order, which is station 2.
		RadioTableBean second = tools.query(db).get(1);
		assertEquals("Otaku Nile Radio", second.getTitle());
		assertEquals("http://127.0.0.1:8001/nile", second.getPlayurl());
		assertEquals("Giza", tools.queryRS(db, "stationid='4'").getDir1());
		assertNull(tools.queryRS(db, "stationid='99'"));
		// Four stations yield three names here because two share Cairo. The single-column query
		// therefore lists each distinct value once, in the order it is first seen.
		assertEquals(Arrays.asList("Cairo", "Alexandria", "Giza"), tools.query(db, "dir1"));
		// Expects an empty list for website, so for the bundled rows this query returns no entries
		// at all rather than one per row.
		assertTrue(tools.query(db, "website").isEmpty());
		// The three-argument form lists values of the first column for the rows where the second
		// column equals the given value; stations 1 and 2 are both in Cairo.
		assertEquals(Arrays.asList("Anime Cairo FM", "Otaku Nile Radio"), tools.query(db, "title", "dir1", "Cairo"));
		// queryLike runs a whole SQL statement and returns the selected column per row; only
		// stations 1 and 3 have Anime in their titles.
		assertEquals(Arrays.asList("1", "3"),
				tools.queryLike(db, "select stationid from tableEgypt where title like '%Anime%'"));
	}

	@Test
	public void keepStationRows() {
		SQLiteDatabase db = tools.getWritableDatabase();
		tools.insert(db, "5", "Luxor Anime", "Luxor", "Anime", "Arabic", "", "http://127.0.0.1:8001/luxor", "", "", "", "", "", "");
		assertEquals("Luxor", tools.queryRS(db, "stationid='5'").getDir1());
		tools.delete(db, "5");
		assertNull(tools.queryRS(db, "stationid='5'"));
		assertEquals(4, tools.getCount(db));
		// drup drops the table itself, so a later read fails with SQLiteException instead of
		// returning zero; the next test's open restores the table.
		tools.drup(db);
		assertThrows(SQLiteException.class, () -> tools.getCount(db));
	}

	@Test
	public void favourites() {
		SQLiteDatabase db = fav.getWritableDatabase();
		fav.insert(db, "2", "Otaku Nile Radio", "Cairo", null, null, null, null, null, null, null, null, null, null);
		assertTrue(fav.isExist(db, "2"));
		assertFalse(fav.isExist(db, "3"));
		assertEquals(1, fav.getCount(db));
		assertEquals("Otaku Nile Radio", fav.query(db).get(0).getTitle());
		fav.delete(db, "2");
		assertFalse(fav.isExist(db, "2"));
		fav.drup(db);
		assertThrows(SQLiteException.class, () -> fav.getCount(db));
	}

	@Test
	public void recentlyPlayed() {
		SQLiteDatabase db = last.getWritableDatabase();
		last.insert(db, "1", "First", null, null, null, null, null, null, null, null, null, null, null);
		last.insert(db, "2", "Otaku Nile Radio", null, null, null, null, null, null, null, null, null, null, null);
		// Recents keep duplicates: a second insert for id 1 adds a row rather than replacing the
		// first, which makes three rows.
		last.insert(db, "1", "Again", null, null, null, null, null, null, null, null, null, null, null);
		// query by id returns the later row, while queryAll still lists rows in insertion order
		// with First at the head.
		assertEquals("Again", last.query(db, "1").getTitle());
		assertNull(last.query(db, "3"));
		assertEquals(3, last.getCount(db));
		assertEquals("First", last.queryAll(db).get(0).getTitle());
		// delete removes both rows with id 1, which leaves only station 2.
		last.delete(db, "1");
		assertEquals(1, last.getCount(db));
		last.drup(db);
		assertThrows(SQLiteException.class, () -> last.getCount(db));
	}

	@Test
	public void renameStationInEachHelper() {
		SQLiteDatabase db = tools.getWritableDatabase();
		// update matches on id alone; the next assert checks that the neighbouring row keeps its
		// title.
		tools.update(db, "1", "Renamed");
		assertEquals("Renamed", tools.queryRS(db, "stationid='1'").getTitle());
		assertEquals("Otaku Nile Radio", tools.queryRS(db, "stationid='2'").getTitle());

		db = fav.getWritableDatabase();
		fav.insert(db, "1", "Anime Cairo FM", null, null, null, null, null, null, null, null, null, null, null);
		fav.insert(db, "2", "Otaku Nile Radio", null, null, null, null, null, null, null, null, null, null, null);
		fav.update(db, "1", "Renamed");
		assertEquals("Renamed", fav.query(db).get(0).getTitle());
		assertEquals("Otaku Nile Radio", fav.query(db).get(1).getTitle());

		db = last.getWritableDatabase();
		last.insert(db, "1", "Anime Cairo FM", null, null, null, null, null, null, null, null, null, null, null);
		last.insert(db, "2", "Otaku Nile Radio", null, null, null, null, null, null, null, null, null, null, null);
		last.update(db, "1", "Renamed");
		assertEquals("Renamed", last.query(db, "1").getTitle());
		assertEquals("Otaku Nile Radio", last.query(db, "2").getTitle());
	}
}
