/*
 * Holds one rent record with its vehicle, customer and date fields plus its car and customer
 * picture lists. @JvmField exposes each of these as a plain Java field without getters.
 */
package com.melbelio.rent

class Rent {
    @JvmField var TAG:String = "Rent"
    @JvmField var status:Int = 0
    @JvmField var vh_id:Int = 0
    @JvmField var id:Int = 0
    @JvmField var id_user:Int = 0
    @JvmField var id_customer:Int = 0
    @JvmField var isDueDate:Int = 0
    @JvmField var is_overtime:Byte? = null
    @JvmField var is_isback:Byte? = null
    @JvmField var nopol:String = ""
    @JvmField var customer:String = ""
    @JvmField var tgl_sewa:String = ""
    @JvmField var tgl_kembali:String = ""
    @JvmField var picture:String = ""
    @JvmField var file_name:String = ""
    @JvmField var name:String = ""
    @JvmField var email:String = ""
    @JvmField var phone:String = ""
    @JvmField var address:String = ""
    @JvmField var identitas:String = ""
    @JvmField var pictureCars:ArrayList<PictureCar>? = null
    @JvmField var pictureCustomers:ArrayList<PictureCustomer>? = null

    /**
     * Maps status codes 1, 2 and 3 to fixed labels. The default 0, and any other code, give "N/A".
     */
    fun getStatusDescr():String {
        return when(status){
            1 -> "Sedang Disewa"
            2 -> "Selesai Disewa"
            3 -> "Dibatalkan"
            else -> "N/A"
        }
    }
}
