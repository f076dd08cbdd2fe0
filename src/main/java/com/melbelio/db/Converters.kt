/*
 * Room type converters that store lists of PictureCustomer and PictureCar as JSON text through
 * Gson and read them back as ArrayLists. A null list is written as the text null and read back as
 * an empty list.
 */
package com.melbelio.db

import androidx.room.TypeConverter
import com.melbelio.rent.PictureCar
import com.melbelio.rent.PictureCustomer
import com.google.gson.Gson

class Converters {

    @TypeConverter
    fun listPicturesCustomerToJson(value: List<PictureCustomer>?) = Gson().toJson(value)

    /**
     * Gson returns null for the text null, so ?.toList().orEmpty() turns that into an empty list,
     * which is then copied into a new ArrayList.
     */
    @TypeConverter
    fun jsonTolistPicturesCustomer(value: String) = ArrayList(Gson().fromJson(value, Array<PictureCustomer>::class.java)?.toList().orEmpty())

    @TypeConverter
    fun listPicturesCarToJson(value: List<PictureCar>?) = Gson().toJson(value)

    @TypeConverter
    fun jsonTolistPicturesCar(value: String) = ArrayList(Gson().fromJson(value, Array<PictureCar>::class.java)?.toList().orEmpty())

}
