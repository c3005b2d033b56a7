/*
 * Small text helpers for display strings and digit checks.
 */
package com.dorvolio.video_interview.utils;

import java.util.regex.Pattern;

public class StringUtils {

    public static String replaceBr(String htmlStr){
        htmlStr = htmlStr.replace("<br>","");
        htmlStr = htmlStr.replace("</br>","\n");

        StringBuilder builder = new StringBuilder(htmlStr);

        // Only the first colon gets a newline after it: "Time:10</br>Room" becomes
        // "Time:\n10\nRoom".
        if (htmlStr.contains(":")){
            builder.replace(htmlStr.indexOf(":"),htmlStr.indexOf(":")+1,":\n");
        }
        return builder.toString();
    }


    public static String replaceCompany(String companyName){
        if (companyName.contains("有限公司")){
            companyName=companyName.replace("有限公司","");
        }

        return companyName;
    }
    
    
    

    public static boolean isNumeric(String str){
        // The star allows zero digits, so an empty string counts as numeric; signs and decimal
        // points do not match.
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

}
