/*
 * Shared names: dbEgypt.db holds the station table, radioEgypt.db holds the favourites and
 * last-played tables, and dbEgypt matches the asset file name.
 */
package com.Sylelin.RadioAnimeEgyptRadio.dbTools;

public interface DBName {
	public static final String DBName_DATABASE_NAME="dbEgypt.db";
	public static final String DbTools_TABLE_NAME="tableEgypt";
	public static final String DBName_RADIODATABASE_NAME="radioEgypt.db";
	public static final String FavDBTool_TABLE_NAME="favTable";
	public static final String LastDBTool_TABLE_NAME="lastTimeTable";
	public static final String TimeDbToole_TABLE_NAME="timeLongTable";
	
	public static final String DbAssets_DATABASE_NAME="dbEgypt";
	
}
