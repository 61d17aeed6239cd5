/*
 * Keeps the favourite stations in table favTable of radioEgypt.db, with the same columns and row
 * mapping as the station table. LastDBTool opens the same file at the same version, and the
 * framework runs a helper's onCreate only while the file is still at version 0. So the table of
 * whichever helper opens the file second is not created that way, and DBManager calls onCreate on
 * both helpers directly.
 */
package com.Sylelin.RadioAnimeEgyptRadio.dbTools;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class FavDBTool extends SQLiteOpenHelper{

private static final String DATABASE_NAME = DBName.DBName_RADIODATABASE_NAME;
private static final int DATABASE_VERSION = 1;
public static final  String TABLE_NAME =DBName.FavDBTool_TABLE_NAME;


public FavDBTool(Context context)//数据库构造函数，建立数据库声明
{
	super(context, DATABASE_NAME, null,DATABASE_VERSION);
}
public FavDBTool(Context context, String name, SQLiteDatabase.CursorFactory factory,int version) { 
    super(context, name, factory, version); 
  } 


@Override
public void onCreate(SQLiteDatabase db) //创建表
{
	String sql = "create table if not exists "+TABLE_NAME+
			" (stationid varchar,title varchar,dir1 varchar,genre varchar,streamlanguage " +
			"varchar,iconname varchar,playurl varchar,website varchar,iconurl varchar," +
			"bandwidth varchar,f1 varchar,f2 varchar,f3 " +
			"varchar);";					   						
	db.execSQL(sql);   	
}

@Override
public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	// Drops only favTable and does not recreate it; lastTimeTable in the same file is left
	// untouched.
	db.execSQL("DROP TABLE IF EXISTS "+TABLE_NAME);
}


@Override
public void onOpen(SQLiteDatabase db) {
	super.onOpen(db);
}
/*
 * 添加
 */
public void insert(SQLiteDatabase db,String stationid,String title,String dir1,String genre,String streamlanguage,String iconname,String playurl,String website,String iconurl,String bandwidth,String f1,String f2,String f3)
{                                  
	ContentValues values = new ContentValues();
	values.put("stationid", stationid);
	values.put("title", title);	
	values.put("dir1", dir1);
	values.put("genre", genre);	
	values.put("streamlanguage", streamlanguage);
	values.put("iconname", iconname);
	values.put("playurl", playurl);
	values.put("website", website);	
	values.put("iconurl", iconurl);
	values.put("bandwidth", bandwidth);	
	values.put("f1", f1);
	values.put("f2", f2);
	values.put("f3", f3);
	
	// Duplicates are not checked here; isExist tells whether the id is already stored.
	db.insert(TABLE_NAME, null, values);
}
/*
 * 删除
 */
public void delete (SQLiteDatabase db,String stationid)
{
	try
	{
	// Deletes every row with this id, and SQL errors are swallowed.
	db.delete(TABLE_NAME, "stationid=?",new String[]{stationid});
	}
	catch(SQLException sqle)
	{
		
	}
}
/*
 * 查询
 * 统计
 */
public int getCount(SQLiteDatabase db){
	int x;
   String sql = "select * from "+TABLE_NAME;
   Cursor cur=db.rawQuery(sql,null);
   x=cur.getCount();
   cur.close();
   return x;
}
/*
 * 查询所有
 * 
 */
public ArrayList<RadioTableBean> query(SQLiteDatabase db){  	
	String sql = "select * from "+TABLE_NAME;
    Cursor cur=db.rawQuery(sql,null);
    ArrayList<RadioTableBean> stations = new ArrayList<RadioTableBean>();
     while(cur.moveToNext()){
    	 // Columns 0 to 12 follow the create order and the bean's constructor order.
    	 RadioTableBean station=new RadioTableBean(cur.getString(0), cur.getString(1), cur.getString(2), cur.getString(3), cur.getString(4), cur.getString(5), cur.getString(6), cur.getString(7), cur.getString(8), cur.getString(9), cur.getString(10), cur.getString(11), cur.getString(12));
    	 stations.add(station);
     }
    cur.close();
    return stations;	
}
/*
 * 更新
 */
public void update(SQLiteDatabase db,String stationid,String title)
{
	String sql = "update "+TABLE_NAME+" set title=? where stationid=?";
	db.execSQL(sql,new Object[]{title,stationid});
}
/*
 * 删除表
 */
public void drup(SQLiteDatabase db)
{
	// After this runs, onCreate must run again before the other methods, which all use favTable.
	String sql ="DROP TABLE IF EXISTS "+TABLE_NAME;
	db.execSQL(sql);
}

/*
 * 判断是否存在 
 */
public boolean isExist(SQLiteDatabase db,String stationid)
{int num=0;
	 // Counts all matching rows. A null stationid becomes the text null through String.valueOf, so
	 // it matches only rows holding that text.
	 String sql = "select * from "+TABLE_NAME+" where stationid=?";
	 Cursor cur=db.rawQuery(sql,new String[]{String.valueOf(stationid)});
	 
	num=cur.getCount();
	cur.close();
	// Any count above zero gives true, including a count that comes from duplicate rows.
	if(num>0)
	{
		return true;
	}
	else
	{
		return false;
	}
}

}
