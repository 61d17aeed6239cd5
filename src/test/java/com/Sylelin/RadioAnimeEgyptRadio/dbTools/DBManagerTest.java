/*
 * Checks what opening the database through DBManager does to data the helpers have changed. Each
 * open restores the bundled station table, and it drops favourite and recent entries whose station
 * id is no longer in that table. Each test changes rows through a helper, closes it, reopens
 * through DBManager, then reads the rows back.
 */
package com.Sylelin.RadioAnimeEgyptRadio.dbTools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DBManagerTest {

	private final Context context = RuntimeEnvironment.getApplication();
	private final DBManager manager = new DBManager(context, context.getPackageName());

	/**
	 * Opens and closes at once, because these tests need only the side effects of opening; the
	 * helpers then read the result through their own connections.
	 */
	private void reopen() {
		manager.openDatabase();
		manager.closeDatabase();
	}

	private static List<String> ids(ArrayList<RadioTableBean> stations) {
		List<String> ids = new ArrayList<String>();
		for (RadioTableBean station : stations) {
			ids.add(station.getStationid());
		}
		return ids;
	}

	@Test
	public void openCopiesTheBundledStationsOverLocalChanges() {
		reopen();
		DbTools tools = new DbTools(context);
		SQLiteDatabase db = tools.getWritableDatabase();
		assertEquals(Arrays.asList("1", "2", "3", "4"), ids(tools.query(db)));
		// Removes a bundled row and adds one the bundle lacks, so the next open has something to
		// undo on both sides.
		tools.delete(db, "1");
		tools.insert(db, "9", "Local", null, null, null, null, null, null, null, null, null, null, null);
		tools.close();

		// After the second open the ids are again exactly 1 to 4 and row 9 is gone, so local edits
		// to the station table are lost on every open.
		reopen();
		db = tools.getReadableDatabase();
		assertEquals(Arrays.asList("1", "2", "3", "4"), ids(tools.query(db)));
		assertNull(tools.queryRS(db, "stationid='9'"));
		tools.close();
	}

	@Test
	public void openPrunesFavouritesAndRecentsWhoseStationIsGone() {
		reopen();
		FavDBTool fav = new FavDBTool(context);
		SQLiteDatabase db = fav.getWritableDatabase();
		fav.insert(db, "1", "Anime Cairo FM", null, null, null, null, null, null, null, null, null, null, null);
		// Station 99 is not among the bundled ids 1 to 4, so the next open must prune it from
		// favourites, while station 1 must stay.
		fav.insert(db, "99", "Gone", null, null, null, null, null, null, null, null, null, null, null);
		fav.close();
		LastDBTool last = new LastDBTool(context);
		db = last.getWritableDatabase();
		// Recents get the same split: 99 should be removed and 2 kept.
		last.insert(db, "99", "Gone", null, null, null, null, null, null, null, null, null, null, null);
		last.insert(db, "2", "Otaku Nile Radio", null, null, null, null, null, null, null, null, null, null, null);
		last.close();

		reopen();
		assertEquals(Arrays.asList("1"), ids(fav.query(fav.getReadableDatabase())));
		assertEquals(Arrays.asList("2"), ids(last.queryAll(last.getReadableDatabase())));
		fav.close();
		last.close();
	}
}
