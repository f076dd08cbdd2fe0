/*
 * Single-method callback receiving one RemainderService; the implementer chooses what happens.
 */
package com.melbelio.interfaces;

import com.melbelio.entities.RemainderService;

public interface RemainderRepositoryInterface {
    void onNewRemainder(RemainderService remainder);
}
