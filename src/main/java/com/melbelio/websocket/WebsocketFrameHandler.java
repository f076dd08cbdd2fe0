/*
 * Netty inbound handler that runs the client side of a websocket handshake on an open channel and
 * then dispatches frames. On channelActive it sends the upgrade request, and the next inbound
 * message is taken as the HTTP response that finishes it, completing handshakeFuture and calling
 * onLoginAsk. After that, text frames go to the WebsocketEventCallback, pings are answered with
 * pongs, and a close frame closes the channel. Idle events send a ping, and an exception fails the
 * handshake future if it is still pending and closes the channel.
 */
package com.melbelio.websocket;

import android.util.Log;

import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.websocketx.CloseWebSocketFrame;
import io.netty.handler.codec.http.websocketx.PingWebSocketFrame;
import io.netty.handler.codec.http.websocketx.PongWebSocketFrame;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketClientHandshaker;
import io.netty.handler.codec.http.websocketx.WebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketHandshakeException;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;

public class WebsocketFrameHandler extends SimpleChannelInboundHandler<Object> {
    private static final String TAG = "WebsocketFrameHandler";
    private final WebSocketClientHandshaker handshaker;
    /**
     * Created in handlerAdded, before any channel event; callers obtain it through
     * handshakeFuture() to wait for the upgrade.
     */
    private ChannelPromise handshakeFuture;
    private WebsocketEventCallback websocketEventCallback=null;
    public WebsocketFrameHandler(WebSocketClientHandshaker handshaker, WebsocketEventCallback websocketClientEvent) {
        this.handshaker = handshaker;
        this.websocketEventCallback=websocketClientEvent;
    }

    @Override
    public void handlerAdded(ChannelHandlerContext ctx) {
        handshakeFuture = ctx.newPromise();

    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) {
        Log.d(TAG,"channelActive");
        // The request is sent before the callback runs, so channelActive listeners see a
        // connection whose upgrade has started but not finished.
        handshaker.handshake(ctx.channel());
        if(websocketEventCallback!=null) {
            this.websocketEventCallback.channelActive(ctx);

        }
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) {
        Log.d(TAG,"channelInactive");
        if(websocketEventCallback!=null) {
            this.websocketEventCallback.channelInactive(ctx);

        }


    }
    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        // The parent implementation passes the event on to the next handler in the pipeline before
        // it is handled here.
        super.userEventTriggered(ctx, evt);

        if (evt instanceof IdleStateEvent) {
            IdleStateEvent e = (IdleStateEvent) evt;
            // On idle, send a ping and close the channel if it cannot be written
            if (e.state() == IdleState.READER_IDLE||e.state() == IdleState.WRITER_IDLE) {
                ctx.writeAndFlush(new PingWebSocketFrame()).addListener(new ChannelFutureListener() {
                    @Override
                    public void operationComplete(ChannelFuture future) throws Exception {
                        // A failed write means the channel is unusable; closing it then fires
                        // channelInactive.
                        if(!future.isSuccess()){
                            try {
                                ctx.close();
                            }catch(Exception ex){

                            }
                        }
                    }
                });
            }
        } else {
            Log.d(TAG,"UserEventTriggered->class="+evt.getClass().toString());
        }
    }
    @Override
    public void channelRead0(ChannelHandlerContext ctx, Object msg) throws Exception {
        Channel ch = ctx.channel();
        // Until the handshake completes, each message must be a FullHttpResponse; any other type
        // makes the cast throw, and Netty routes that to exceptionCaught.
        if (!handshaker.isHandshakeComplete()) {
            try {
                handshaker.finishHandshake(ch, (FullHttpResponse) msg);
                handshakeFuture.setSuccess();
                // Reached only when finishHandshake succeeds; a rejected handshake fails the
                // future and does not notify the callback.
                this.websocketEventCallback.onLoginAsk(ctx);
            } catch (WebSocketHandshakeException e) {
                e.printStackTrace();
                handshakeFuture.setFailure(e);
            }
            // Returning keeps the handshake response from being treated as a frame.
            return;
        }

        // After the handshake only frames arrive. Binary frames fall through here without any
        // action.
        WebSocketFrame frame = (WebSocketFrame) msg;
        if (frame instanceof TextWebSocketFrame) {
            TextWebSocketFrame textFrame = (TextWebSocketFrame) frame;

            if(this.websocketEventCallback!=null) {
                this.websocketEventCallback.onMessage(textFrame.text());

            }
        } else if (frame instanceof PingWebSocketFrame) {
            // retain() is needed because SimpleChannelInboundHandler releases the ping after this
            // method returns, while the pong reuses its buffer.
            ch.writeAndFlush(new PongWebSocketFrame(frame.content().retain()));
        } else if (frame instanceof PongWebSocketFrame) {
            Log.d(TAG,"WebSocket Client received pong");

        } else if (frame instanceof CloseWebSocketFrame) {
            Log.d(TAG,"WebSocket Client received closing");
            // The channel is closed without replying with a close frame; channelInactive follows.
            ch.close();

        }
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        Log.d(TAG,"exceptionCaught");
        if(this.websocketEventCallback!=null){
            this.websocketEventCallback.onException(ctx,cause);
        }

        cause.printStackTrace();
        // tryFailure is used because the future may already be complete, where setFailure would
        // throw IllegalStateException.
        handshakeFuture.tryFailure(cause);
        try {
            // Any exception ends the connection, and the close then fires channelInactive.
            ctx.close();
        }catch(Exception ex){

        }
    }

    public ChannelFuture handshakeFuture() {
        return handshakeFuture;
    }
}
