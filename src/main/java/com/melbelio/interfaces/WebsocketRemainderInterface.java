/*
 * Listener interface whose one method is handed a RemainderService instance.
 */
package com.melbelio.interfaces;

import com.melbelio.entities.RemainderService;

public interface WebsocketRemainderInterface {
    void onNewRemainder(RemainderService remainder);
}
