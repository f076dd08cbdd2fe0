/*
 * Receives the PictureCustomer whose image was tapped in AdapterPictureCustomer.
 */
package com.melbelio.rent

interface CallbackAdapterPicCustomer {
    fun onClickItem(pictureCustomer: PictureCustomer)
}
