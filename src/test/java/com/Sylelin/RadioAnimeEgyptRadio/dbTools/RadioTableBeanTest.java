/*
 * Checks that a RadioTableBean survives a round trip through a Bundle and a Parcel with all
 * thirteen fields intact and in order.
 */
package com.Sylelin.RadioAnimeEgyptRadio.dbTools;

import static org.junit.Assert.assertArrayEquals;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RadioTableBeanTest {

	@Test
	public void stationCrossesABundleWhole() {
		// Every value is distinct, so any pair of fields swapped in the parcel code would fail the
		// array compare.
		String[] v = {"7", "title", "dir1", "genre", "language", "icon", "http://127.0.0.1/play", "site", "iconurl", "128", "f1", "f2", "f3"};
		Bundle bundle = new Bundle();
		bundle.putParcelable("station", new RadioTableBean(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11], v[12]));
		Parcel parcel = Parcel.obtain();
		parcel.writeBundle(bundle);
		// Rewinds the parcel so readBundle reads what writeBundle just wrote; the bean's class
		// loader lets the Bundle rebuild the Parcelable.
		parcel.setDataPosition(0);
		RadioTableBean r = parcel.readBundle(RadioTableBean.class.getClassLoader()).getParcelable("station", RadioTableBean.class);
		parcel.recycle();
		assertArrayEquals(v, new String[] {r.getStationid(), r.getTitle(), r.getDir1(), r.getGenre(), r.getStreamlanguage(), r.getIconname(),
				r.getPlayurl(), r.getWebsite(), r.getIconurl(), r.getBandwidth(), r.getF1(), r.getF2(), r.getF3()});
	}
}
