/*
 * Events forwarded by WebsocketFrameHandler: connection up and down, each text message,
 * exceptions, and onLoginAsk once the websocket handshake completes.
 */
package com.melbelio.websocket;

import io.netty.channel.ChannelHandlerContext;

public interface WebsocketEventCallback {
    public void onLoginAsk(ChannelHandlerContext ctx);
    public void onMessage(String message);
    public void onException(ChannelHandlerContext ctx,Throwable exception);
    public void channelInactive(ChannelHandlerContext ctx);
    public void channelActive(ChannelHandlerContext ctx);
}
