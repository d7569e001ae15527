// WeChat SDK stand-in.
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class SendAuth {
    public static class Resp extends BaseResp {
        /**
         * Only code; the SDK's Resp also carries state, lang, country.
         */
        public String code;
    }
}
