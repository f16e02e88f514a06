/*
 * Carries one search call between a Flutter message channel and Java as plain HashMaps. An
 * incoming map becomes a SearchRequest via fromMap, and the Api implementation answers through
 * ApiSearchReply. ApiSearchReply sends either a SearchReply map under "result" or an error map
 * under "error" on the channel reply. Each data class round-trips one string key through fromMap
 * and toMap.
 */
package com.tencent.wework.flutter.model.proto.lib_base_channels;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.HashMap;

public class Message {

    public interface Api {
        void search(SearchRequest arg, ApiSearchReply result);
    }

    /**
     * The error map always has the three keys message, code and details. Only message carries
     * data, taken from the exception's toString.
     */
    private static HashMap wrapError(Exception exception) {
        HashMap errorMap = new HashMap();
        errorMap.put("message", exception.toString());
        errorMap.put("code", null);
        errorMap.put("details", null);
        return errorMap;
    }

    public static HashMap wrapException(Exception e) {
        return wrapError(e);
    }

    public static class ApiSearchReply {
        private BasicMessageChannel.Reply<Object> reply;
        public HashMap<String, HashMap> wrapped = new HashMap<>();

        public ApiSearchReply(BasicMessageChannel.Reply<Object> reply) {
            this.reply = reply;
        }


        /**
         * Each outcome method sends the wrapped map at once, so an implementation calls exactly
         * one of error or success per request.
         */
        public void error(Exception error) {
            wrapped.put("error", wrapException(error));
            reply.reply(wrapped);
        }

        public void success(SearchReply result) {
            wrapped.put("result", result.toMap());
            reply.reply(wrapped);
        }
    }

    public static class SearchRequest {
        private String query;

        public static SearchRequest fromMap(HashMap map) {
            SearchRequest result = new SearchRequest();
            // A missing key leaves query null, and a value that is not a String throws
            // ClassCastException.
            result.query = (String) map.get("query");
            return result;
        }

        public HashMap toMap() {
            HashMap map = new HashMap<>();
            map.put("query", query);
            return map;
        }

        public String getQuery() {
            return query;
        }

        public void setQuery(String arg) {
            this.query = arg;
        }
    }

    public static class SearchReply {
        private String result;

        public static SearchReply fromMap(HashMap map) {
            SearchReply result = new SearchReply();
            result.result = (String) map.get("result");
            return result;
        }

        public HashMap toMap() {
            HashMap map = new HashMap<>();
            map.put("result", result);
            return map;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String arg) {
            this.result = arg;
        }
    }
}
