/*
 * Plain mutable holder for one station row, with the same thirteen columns as RadioTableBean plus
 * the database file, table name and version the row belongs to. It has no constructor, so every
 * string field starts as null until its setter runs.
 */
package com.Sylelin.RadioAnimeEgyptRadio.dbTools;

public class DBTable {
  
 
  String stationid;
  String title;
  String dir1;
  String genre;
  String streamlanguage;
  String iconname;
  String playurl;
  String website;
  String iconurl;
  String bandwidth;
  /**
   * f1 to f3 match the columns of the same names in every station table.
   */
  String f1;
  String f2;
  String f3;
  
  /**
   * Name of the database file and table this record refers to; they are set only through the
   * setters, and nothing here checks them against DBName.
   */
  String database_name;
  String table_name;
  /**
   * Starts at 1, the same version every helper in this package passes to SQLiteOpenHelper.
   */
  int database_version=1;
  
  
  public String getDatabase_name() {
  	return database_name;
  }
  public void setDatabase_name(String name) {
  	this.database_name = name;
  }
  public String getTable_name() {
  	return table_name;
  }
  public void setTable_name(String name) {
  	this.table_name = name;
  }
  public int getDatabase_version() {
  	return database_version;
  }
  public void setDatabase_version(int database_version) {
  	this.database_version = database_version;
  }
  
 public String getStationid() {
	return stationid;
}
public void setStationid(String stationid) {
	this.stationid = stationid;
}
public String getTitle() {
	return title;
}
public void setTitle(String title) {
	this.title = title;
}
public String getDir1() {
	return dir1;
}
public void setDir1(String dir1) {
	this.dir1 = dir1;
}
public String getGenre() {
	return genre;
}
public void setGenre(String genre) {
	this.genre = genre;
}
public String getStreamlanguage() {
	return streamlanguage;
}
public void setStreamlanguage(String streamlanguage) {
	this.streamlanguage = streamlanguage;
}
public String getIconname() {
	return iconname;
}
public void setIconname(String iconname) {
	this.iconname = iconname;
}
public String getPlayurl() {
	return playurl;
}
public void setPlayurl(String playurl) {
	this.playurl = playurl;
}
public String getWebsite() {
	return website;
}
public void setWebsite(String website) {
	this.website = website;
}
public String getIconurl() {
	return iconurl;
}
public void setIconurl(String iconurl) {
	this.iconurl = iconurl;
}
public String getBandwidth() {
	return bandwidth;
}
public void setBandwidth(String bandwidth) {
	this.bandwidth = bandwidth;
}
public String getF1() {
	return f1;
}
public void setF1(String f1) {
	this.f1 = f1;
}
public String getF2() {
	return f2;
}
public void setF2(String f2) {
	this.f2 = f2;
}
public String getF3() {
	return f3;
}
public void setF3(String f3) {
	this.f3 = f3;
}
 
}
