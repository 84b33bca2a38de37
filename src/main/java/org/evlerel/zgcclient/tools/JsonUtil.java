package org.evlerel.zgcclient.tools;

import com.google.gson.Gson;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JsonUtil {

    @SuppressWarnings("unused")
    protected static final boolean DEBUG = false;
    protected static final String TAG = "JsonUtil";
    
    
    /**
     * @param unicodeStr 编码字符串
     * @return 解码字符串
     */
    public static String decodeUnicode(String unicodeStr) {

    	 if (unicodeStr == null) {
    	     return "";
    	 }
    	 // Matches a backslash, the letter u and exactly four hex digits; all other text,
    	 // including malformed escapes, is copied unchanged.
    	 String regex = "\\\\u([0-9a-fA-F]{4})";
         System.out.println("");
         Charset set = Charset.forName("UTF-16");
         
         Pattern p = Pattern.compile(regex);
         Matcher m = p.matcher(unicodeStr);
         int i = 0;
         StringBuffer sb = new StringBuffer();
         int start, ich;
         byte[] bs;
         

         while(m.find(i)){
             start = m.start();
             if(start>i){
                 sb.append(unicodeStr.substring(i, start));
             }
             ich = Integer.valueOf(m.group(1), 16);
             bs = new byte[4];
             bs[0] = (byte) ((ich >> 8) & 0xFF);
             bs[1] = (byte) (ich & 0xFF);
             sb.append(String.valueOf(set.decode(ByteBuffer.wrap(bs))).trim());
             // The next search starts after this escape, and i also marks where the literal text
             // following it begins.
             i = m.end();
         }
         int end = unicodeStr.length();
         if(end>i){
             sb.append(unicodeStr.substring(i, end));
         }
         
         return sb.toString();
    }
    
    public static String getJsonStringByEntity(Object object) {
        String result = "";
        // A new Gson instance is built for every call.
        Gson gson = new Gson();
        result = gson.toJson(object);
        return result;
    }


	
}
