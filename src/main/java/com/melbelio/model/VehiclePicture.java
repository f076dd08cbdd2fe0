/*
 * Plain holder for a vehicle picture's id, description, picture string and photo Uri.
 */
package com.melbelio.model;

import android.net.Uri;

public class VehiclePicture {
    public int id;
    public String descr;
    public String picture;
    public Uri takePhotoUri;
}
