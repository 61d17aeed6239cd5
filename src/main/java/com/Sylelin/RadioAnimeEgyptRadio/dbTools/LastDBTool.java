/*
 * Keeps the last-played stations in table lastTimeTable of radioEgypt.db, the file FavDBTool also
 * uses, with the same thirteen columns. query looks up one station by id, and queryAll returns
 * every row. DBManager calls queryAll and delete to drop ids that are missing from the station
 * table. Like the other helpers, each method works on a database handle that the caller opens and
 * closes.
 */
package com.Sylelin.RadioAnimeEgyptRadio.dbTools;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class LastDBTool extends SQLiteOpenHelper{

/**
 * Same file and version as FavDBTool, so the framework's own onCreate call may create only the
 * other helper's table. Calling onCreate here directly creates lastTimeTable too.
 */
private static final String DATABASE_NAME = DBName.DBName_RADIODATABASE_NAME;
private static final int DATABASE_VERSION = 1;
public static final  String TABLE_NAME =DBName.LastDBTool_TABLE_NAME;


public LastDBTool(Context context)//数据库构造函数，建立数据库声明
{
	super(context, DATABASE_NAME, null,DATABASE_VERSION);
}
public LastDBTool(Context context, String name, SQLiteDatabase.CursorFactory factory,int version) { 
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
	// Drops only lastTimeTable and leaves it for onCreate to create again.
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
	
	// Insert adds a row even when the id is already present, so one station can appear several
	// times.
	db.insert(TABLE_NAME, null, values);
}
/*
 * 删除
 */
public void delete (SQLiteDatabase db,String stationid)
{
	try
	{
	// Removes all rows for the id, including such repeats, and SQL errors are ignored.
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
 * 按stationid查询，返回最后一条匹配记录
 */
public RadioTableBean query(SQLiteDatabase db,String stationid){  	
	String sql = "select * from "+TABLE_NAME+" where stationid=?";
    // String.valueOf turns a null id into the text null, which matches only rows holding that
    // text.
    Cursor cur=db.rawQuery(sql,new String[]{String.valueOf(stationid)});
    RadioTableBean station = null;
     // Each row overwrites station, so with three rows for id 7 the third one visited is returned.
     // Without ORDER BY, SQLite does not promise which row that will be.
     while(cur.moveToNext()){
    	 station =new RadioTableBean(cur.getString(0), cur.getString(1), cur.getString(2), cur.getString(3), cur.getString(4), cur.getString(5), cur.getString(6), cur.getString(7), cur.getString(8), cur.getString(9), cur.getString(10), cur.getString(11), cur.getString(12));
     }
    cur.close();
    return station;	
}
/*
 * 查询所有
 */
public ArrayList<RadioTableBean> queryAll(SQLiteDatabase db){  	
	String sql = "select * from "+TABLE_NAME;
    Cursor cur=db.rawQuery(sql,null);
    ArrayList<RadioTableBean> stations = new ArrayList<RadioTableBean>();
     while(cur.moveToNext()){
    	 // Positions 0 to 12 follow the create order and the bean's constructor order.
    	 RadioTableBean station =new RadioTableBean(cur.getString(0), cur.getString(1), cur.getString(2), cur.getString(3), cur.getString(4), cur.getString(5), cur.getString(6), cur.getString(7), cur.getString(8), cur.getString(9), cur.getString(10), cur.getString(11), cur.getString(12));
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
	// Changes only the title, on every row that has the id.
	db.execSQL(sql,new Object[]{title,stationid});
}
/*
 * 删除表
 */
public void drup(SQLiteDatabase db)
{
	String sql ="DROP TABLE IF EXISTS "+TABLE_NAME;
	db.execSQL(sql);
}


}
