/*
 * Supplies the header map that RetrofitUtils adds to each outgoing request.
 */
package com.ixmeren.lib_net;

import java.util.Map;

/**
 * 每个请求附加的请求头
 */
public interface BuildHeadersListener {
    Map<String, String> buildHeaders();
}
