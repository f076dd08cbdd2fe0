/*
 * Mutable data holder for a user account, with JVM fields and defaults, partly filled from a Gson
 * JsonObject by parse.
 */
package com.melbelio.user

import android.util.Log
import com.google.gson.JsonObject

class User {
    @JvmField var id = 0



    @JvmField var login: String=""
    @JvmField var password:String=""
    @JvmField var real_name:String=""
    @JvmField var company: String?=null
    @JvmField var phone:String=""
    @JvmField var address:String=""
    @JvmField var token:String=""

    @JvmField var level_id=0
    @JvmField var level: String?=null
    @JvmField var session:String=""

    @JvmField var id_telegram:Long= 0;
    @JvmField var id_group=0;

    @JvmField var selected:Byte = 0;

    @JvmField var limit_po:Int = 0;

    @JvmField var state:Byte = 1;
    @JvmField var reseller_id:Int = 0;
    @JvmField var picture: String?=null;
    @JvmField var email:String?=null;
    @JvmField var kota:String?=null;
    @JvmField var logined:Byte=0;

    @JvmField var imei:String="";

    /**
     * This default is kept whenever parse finds no non-null catuser.
     */
    @JvmField var catuser="ekonomi";



    /**
     * Copies only id, login, real_name, level, level_id and catuser; every other field keeps its
     * current value. Absent keys are skipped. For level, level_id and catuser a JSON null is
     * skipped too, while id, login and real_name are only checked for presence. Returns true in
     * every case that does not throw.
     */
    fun parse(jsonObject: JsonObject):Boolean{
        if(jsonObject.has("id"))id=jsonObject["id"].asInt
        if(jsonObject.has("login"))login=jsonObject["login"].asString

        if(jsonObject.has("real_name"))real_name=jsonObject["real_name"].asString

        if((jsonObject.has("level")) && !jsonObject["level"].isJsonNull) level= jsonObject["level"].asString
        if(jsonObject.has("level_id") && !jsonObject["level_id"].isJsonNull) level_id=jsonObject["level_id"].asInt



        if(jsonObject.has("catuser") && !jsonObject["catuser"].isJsonNull)catuser=jsonObject["catuser"].asString;
        Log.d(TAG, "CatUser=>$catuser")


        return true
    }

    companion object {
        const val  TAG = "User"
    }
}
