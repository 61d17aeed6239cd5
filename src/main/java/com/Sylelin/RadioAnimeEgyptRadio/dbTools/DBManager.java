/*
 * Refreshes the station database from the app's assets and then opens it. openDatabase deletes any
 * existing dbEgypt.db and copies the asset db/dbEgypt in its place. It then removes from the
 * favourites and last-played tables every station id the fresh station table no longer holds,
 * unless either list is empty. Those two tables live in radioEgypt.db, which the copy does not
 * touch. The open handle is kept in the database field, so the order is: construct, call
 * openDatabase, then call closeDatabase.
 */
package com.Sylelin.RadioAnimeEgyptRadio.dbTools;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class DBManager {

 /**
  * Copy chunk size in bytes: an asset of 1,000,000 bytes takes at least three reads (400000,
  * 400000, 200000), and more if read returns short counts.
  */
 private final int BUFFER_SIZE =400000;
 
 public String PACKAGE_NAME;
 
 public String DB_PATH;
  public String DB_NAME ="dbEgypt.db";
 
 private Context context;
 
 /**
  * Handle from the last openDatabase call; it is null before that call or when the copy threw, and
  * closeDatabase then throws NullPointerException.
  */
 private SQLiteDatabase database;
 /**
  * 构造
  */
 public DBManager(Context context, String packageName){
  this.context = context;
  PACKAGE_NAME=packageName;
  // The folder where the helpers open their databases, as Android gives it: on a device
  // "/data/data/<package>/databases".
  DB_PATH=context.getDatabasePath(DB_NAME).getParent();
 }
 

 /**
  * 外部接口，打开数据库
  */
 public void openDatabase(){
  database=this.openDatabase(DB_PATH+"/"+DB_NAME);
 }
 /**
  * 打开数据库
  * @param dbfile 文件地址
  */
  private SQLiteDatabase openDatabase(String dbfile){
  try{
    System.out.println("dbfile="+dbfile);
   File myFilePath= new File(DB_PATH);
   // mkdir creates only this last folder, so its parent folder must already exist.
   if(!myFilePath.exists()){//判断文件夹是否存在，不存在则生成
    myFilePath.mkdir();
   }
   // Both branches end with a fresh copy of the asset, so anything written to the old file is lost
   // on every call.
   if (!(new File(dbfile).exists())){//判断数据库文件是否存在，若不存在则执行导入，否则删除后重新导入
       //将assets中数据库文件输入到流中
    InputStream is=context.getAssets().open("db/dbEgypt");
    //定义文件及传输路径
    FileOutputStream fos = new FileOutputStream(dbfile); 
    byte[] buffer =new byte[BUFFER_SIZE];
    int count=0;
    while((count=is.read(buffer))>0){
     fos.write(buffer,0,count);
    }
    fos.close();
    is.close();
   }else{
    new File(dbfile).delete();
     //将assets中数据库文件输入到流中
    InputStream is=context.getAssets().open("db/dbEgypt");
    //定义文件及传输路径
    FileOutputStream fos = new FileOutputStream(dbfile); 
    byte[] buffer =new byte[BUFFER_SIZE];
    int count=0;
    while((count=is.read(buffer))>0){
     fos.write(buffer,0,count);
    }
    fos.close();
    is.close();
   }
   DbTools mDbTools=new DbTools(context);
   SQLiteDatabase dbs=mDbTools.getReadableDatabase();
   // Calling onCreate directly does no harm because of the if-not-exists clause, and it makes sure
   // the table exists before query runs.
   mDbTools.onCreate(dbs);
   ArrayList<RadioTableBean> allRadio=mDbTools.query(dbs);
   dbs.close();
   mDbTools.close();
   
   FavDBTool mFavDBTool=new FavDBTool(context);
   dbs=mFavDBTool.getWritableDatabase();
   mFavDBTool.onCreate(dbs);
   ArrayList<RadioTableBean> favRadio=mFavDBTool.query(dbs);
   // Pruning is skipped when either list is empty, so an empty station table never wipes
   // favourites. With favourites A and B and stations A and C, only B is deleted.
   if(allRadio!=null&&favRadio!=null&&favRadio.size()>0&&allRadio.size()>0){
    for(RadioTableBean tempFavRadio:favRadio){
     String radioFlag="0";
     for(RadioTableBean tempAllRadio:allRadio){
      if(tempFavRadio.getStationid().equals(tempAllRadio.getStationid()))   {
       radioFlag="1";
       break;
      }
     }
     if(radioFlag.equals("0")){
      //数据库中的已经找不到
      mFavDBTool.delete(dbs, tempFavRadio.getStationid());
     }
    }
   }
   dbs.close();
   mFavDBTool.close();
   
   LastDBTool mLastDBTool=new LastDBTool(context);
   dbs=mLastDBTool.getWritableDatabase();
   mLastDBTool.onCreate(dbs);
   ArrayList<RadioTableBean> lastRadio=mLastDBTool.queryAll(dbs);
   if(allRadio!=null&&lastRadio!=null&&lastRadio.size()>0&&allRadio.size()>0){
    for(RadioTableBean tempLastRadio:lastRadio){
     String radioFlag="0";
     for(RadioTableBean tempAllRadio:allRadio){
      if(tempLastRadio.getStationid().equals(tempAllRadio.getStationid()))   {
       radioFlag="1";
       break;
      }
     }
     if(radioFlag.equals("0")){
      //数据库中的已经找不到
      mLastDBTool.delete(dbs, tempLastRadio.getStationid());
     }
    }
   }
   dbs.close();
   mLastDBTool.close();
   // Opens a separate handle to the copied file; the helper handles above are already closed by
   // this point.
   return SQLiteDatabase.openOrCreateDatabase(dbfile, null); 
  }catch(FileNotFoundException e){
   Log.e("Database", "File not found");
   e.printStackTrace();
  }catch(IOException e){
   Log.e("Database", "IO exception");
   e.printStackTrace();
  }
  return null;
 }
 /**
  * 关闭数据库
  */
 public void closeDatabase(){
  this.database.close();
 }
}
