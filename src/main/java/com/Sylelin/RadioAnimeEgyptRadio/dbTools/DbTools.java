/*
 * Opens the station database dbEgypt.db, the same file DBManager copies in from assets, and reads
 * and writes its single table of thirteen text columns. Each method takes the SQLiteDatabase to
 * work on, so the caller gets it from getReadableDatabase or getWritableDatabase and closes it.
 * Every cursor is closed before its method returns. Row reads map columns by position into
 * RadioTableBean.
 */
package com.Sylelin.RadioAnimeEgyptRadio.dbTools;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DbTools extends SQLiteOpenHelper{

private static final String DATABASE_NAME = DBName.DBName_DATABASE_NAME;
private static final int DATABASE_VERSION = 1;
public static final  String TABLE_NAME =DBName.DbTools_TABLE_NAME;


public DbTools(Context context)//数据库构造函数，建立数据库声明
{
	super(context, DATABASE_NAME, null,DATABASE_VERSION);
}
public DbTools(Context context, String name, SQLiteDatabase.CursorFactory factory,int version) { 
    super(context, name, factory, version); 
  } 


@Override
public void onCreate(SQLiteDatabase db) //创建表
{
	// The if-not-exists clause lets callers run onCreate on a database that already has the table.
	// SQLite does not enforce the 20 in varchar(20).
	String sql = "create table if not exists "+TABLE_NAME+
			" (stationid varchar,title varchar,dir1 varchar,genre varchar,streamlanguage " +
			"varchar,iconname varchar(20),playurl varchar,website varchar,iconurl varchar," +
			"bandwidth varchar,f1 varchar,f2 varchar,f3 " +
			"varchar);";					   						
	db.execSQL(sql);   	
}

@Override
public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	// Drops the table without recreating it; the table comes back only when onCreate is next
	// called.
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
	
	// No column is unique, so inserting the same stationid twice leaves two rows.
	db.insert(TABLE_NAME, null, values);
}
/*
 * 删除
 */
public void delete (SQLiteDatabase db,String stationid)
{
	try
	{
	// Removes every row with this id. An SQLException is caught and ignored, so callers get no
	// sign of failure.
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
    	 // Indexes 0 to 12 follow the column order of the create statement, which is also the
    	 // constructor's parameter order.
    	 RadioTableBean station=new RadioTableBean(cur.getString(0), cur.getString(1), cur.getString(2), cur.getString(3), cur.getString(4), cur.getString(5), cur.getString(6), cur.getString(7), cur.getString(8), cur.getString(9), cur.getString(10), cur.getString(11), cur.getString(12));
    	 stations.add(station);
     }
    cur.close();
    return stations;	
}
public RadioTableBean queryRS(SQLiteDatabase db,String w){  	
	// w is appended as raw SQL, so the caller writes and quotes the whole condition, for example
	// stationid='5'. The loop keeps the last matching row, and null is returned when no row
	// matches.
	String sql = "select * from "+TABLE_NAME+" where "+w;
     Cursor cur=db.rawQuery(sql,null);
     RadioTableBean station =null;
     while(cur.moveToNext()){
    	 station =new RadioTableBean(cur.getString(0), cur.getString(1), cur.getString(2), cur.getString(3), cur.getString(4), cur.getString(5), cur.getString(6), cur.getString(7), cur.getString(8), cur.getString(9), cur.getString(10), cur.getString(11), cur.getString(12));
     }
    cur.close();
    return station;	
}
public ArrayList<String> query(SQLiteDatabase db,String field){
	// Distinct applies to the pair of field and dir1, so a value such as Pop that has two
	// different dir1 values is returned twice. Rows where field is empty or NULL are left out.
	String sql = "select distinct "+field+",dir1 from "+TABLE_NAME+" where "+field+"!=''";
    Cursor cur=db.rawQuery(sql,null);
    ArrayList<String> array=new ArrayList<String>();
    while(cur.moveToNext()){
     array.add(cur.getString(0));

    }
    cur.close();
    return array;
}
public ArrayList<String> query(SQLiteDatabase db,String field1,String field2,String value){
	// field1 and field2 are column names pasted into the SQL. A null value becomes the text null
	// through String.valueOf, so it matches only rows holding that text.
	String sql = "select "+field1+" from "+TABLE_NAME+" where "+field2+"=?";
    // value is bound as an argument, so it needs no quoting.
    Cursor cur=db.rawQuery(sql,new String[]{String.valueOf(value)});
    ArrayList<String> array=new ArrayList<String>();
    while(cur.moveToNext()){
     array.add(cur.getString(0));

    }
    cur.close();
    return array;
}
public ArrayList<String> queryLike(SQLiteDatabase db,String sql){
	
    // Runs the caller's full SQL statement and returns the first column of each row.
    Cursor cur=db.rawQuery(sql,null);
    ArrayList<String> array=new ArrayList<String>();
    while(cur.moveToNext()){
     array.add(cur.getString(0));

    }
    cur.close();
    return array;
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
	String sql ="DROP TABLE IF EXISTS "+TABLE_NAME;
	db.execSQL(sql);
}


}
