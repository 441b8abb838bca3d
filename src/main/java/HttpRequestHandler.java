import com.mojang.blaze3d.systems.RenderSystem;

import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpMethod;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpVersion;

import java.nio.charset.StandardCharsets;

/**
 * GET answers the current config, as SAVE writes it; POST loads the config in the body, as LOAD
 * does, or answers 400. The work is done on the render thread, where the mod's state lives.
 */
class HttpRequestHandler extends SimpleChannelInboundHandler<FullHttpRequest> {
    @Override
    protected void channelRead0(ChannelHandlerContext ctx, FullHttpRequest request) {
        HttpMethod method = request.method();
        byte[] body = ByteBufUtil.getBytes(request.content());
        RenderSystem.recordRenderCall(() -> {
            if (HttpMethod.GET.equals(method)) {
                reply(ctx, HttpResponseStatus.OK, ConfigSerializer.serialize());
            } else if (!HttpMethod.POST.equals(method)) {
                reply(ctx, HttpResponseStatus.METHOD_NOT_ALLOWED, new byte[0]);
            } else if (Startup.loadConfig(body)) {
                reply(ctx, HttpResponseStatus.OK, "loaded".getBytes(StandardCharsets.UTF_8));
            } else {
                reply(ctx, HttpResponseStatus.BAD_REQUEST, "not a config".getBytes(StandardCharsets.UTF_8));
            }
        });
    }

    private static void reply(ChannelHandlerContext ctx, HttpResponseStatus status, byte[] body) {
        FullHttpResponse response = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, status, Unpooled.wrappedBuffer(body));
        response.headers().set(HttpHeaderNames.CONTENT_LENGTH, body.length);
        response.headers().set(HttpHeaderNames.CONTENT_TYPE, "text/plain");
        ctx.writeAndFlush(response).addListener(ChannelFutureListener.CLOSE);
    }
}
