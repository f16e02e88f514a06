/*
 * Lets the Flutter side report an exception to Java over a message channel. An ExceptionMessage is
 * rebuilt from an incoming map holding type, message and stack strings, then passed to the
 * ExceptionApi implementation. The call is acknowledged through ExceptionApiErrorReply, which
 * sends a map holding either a null "result" or an "error" map.
 */
package com.tencent.wework.flutter.model.proto.lib_toolbase;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.HashMap;

public class GlobalExceptionApi {

    public interface ExceptionApi {
        void error(ExceptionMessage arg, ExceptionApiErrorReply result);
    }

    /**
     * Builds the same three-key error shape as the search channel: message comes from toString,
     * while code and details stay null.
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

    public static class ExceptionApiErrorReply {
        private BasicMessageChannel.Reply<Object> reply;
        public HashMap<String, HashMap> wrapped = new HashMap<>();

        public ExceptionApiErrorReply(BasicMessageChannel.Reply<Object> reply) {
            this.reply = reply;
        }


        public void error(Exception error) {
            wrapped.put("error", wrapException(error));
            reply.reply(wrapped);
        }

        /**
         * Success carries no payload, so the reply map holds the key "result" mapped to null.
         */
        public void success() {
            wrapped.put("result", null);
            reply.reply(wrapped);
        }
    }

    public static class ExceptionMessage {
        private String type;

        private String message;

        private String stack;

        /**
         * Each missing key gives a null field, and a value that is not a String throws
         * ClassCastException.
         */
        public static ExceptionMessage fromMap(HashMap map) {
            ExceptionMessage result = new ExceptionMessage();
            result.type = (String) map.get("type");
            result.message = (String) map.get("message");
            result.stack = (String) map.get("stack");
            return result;
        }

        /**
         * Writes the same three keys that fromMap reads, so toMap followed by fromMap gives back
         * equal fields.
         */
        public HashMap toMap() {
            HashMap map = new HashMap<>();
            map.put("type", type);
            map.put("message", message);
            map.put("stack", stack);
            return map;
        }

        public String getMessage() {
            return message;
        }

        public String getStack() {
            return stack;
        }

        public String getType() {
            return type;
        }

        public void setMessage(String arg) {
            this.message = arg;
        }

        public void setStack(String arg) {
            this.stack = arg;
        }

        public void setType(String arg) {
            this.type = arg;
        }
    }
}
