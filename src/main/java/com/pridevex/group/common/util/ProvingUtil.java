/*
 * Holds input-format checks for user-entered text: regex constants with one-line wrapper methods,
 * a bank-card check-digit routine, and a few hand-written checks. Each wrapper calls
 * Pattern.matches, which must match the whole string, so the trailing $ in the constants adds no
 * further limit. A null argument to any Pattern-based method throws NullPointerException.
 * luhmCheck returns a message string instead of a boolean, and its texts equal the constants
 * SUCCESS, BAD_LENGTH, NOT_NUMBER and ILLEGAL_NUMBER. The methods keep no state and can be called
 * from any thread.
 */
package com.pridevex.group.common.util;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProvingUtil {

    //用户名正则:字母开头，数字、下划线、字母，2-21位
    public static final String REGEX_USERNAME = "[a-zA-Z]\\w{1,20}$";
    //密码正则:字母数字组合
    public static final String REGEX_PASSWORD = "[a-zA-Z0-9]+$";
    //手机号正则
    public final static String REGEX_MOBILE = "(0|86|17951)?(1)[0-9]{10}$";
    //中文正则
    public static final String REGEX_CHINESE = "[\u4e00-\u9fa5]+$";
    //邮件正则
    public static final String REGEX_EMAIL = "[a-z0-9A-Z]([-|\\.]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}+$";

    /**
     * Allows ASCII letters, digits, the common CJK ideograph range, and a fixed set of ASCII and
     * full-width punctuation, one or more times.
     */
    public static final String ADDRESS = "[A-Za-z0-9\u4E00-\u9FA5\\.\\,\\;\\/\\-\\\u3002\\\uff0c\\\uff1b\\-]+$";
    //中英文字符数字
    public static final String CHINESE_NUMBER_ENGLISH = "[\\sA-Za-z0-9\u4E00-\u9FA5'\"{}\\$\\_\\|\\+\\^\\%\\-\\=\\@\\#\\~\\`\\\u3001\\/\\<\\>\\(\\)\\[\\]\\*&.?!,\uff0c\u2026:;\u3002\uff1b\uff0c\uff1a\u201c\u201d\uff08\uff09\u3001\uff1f\u300a\u300b]+$";
    /**
     * Allows only ASCII letters, digits and CJK ideographs, with no spaces or punctuation.
     */
    public static final String CHINESE_NUMBER_ENGLISH2 = "[A-Za-z0-9\u4E00-\u9FA5]+$";
    /**
     * Works like ADDRESS but without letters: digits, CJK ideographs and the same punctuation.
     */
    public static final String ChineseAndNum = "[0-9\u4E00-\u9FA5\\.\\,\\;\\/\\-\\\u3002\\\uff0c\\\uff1b\\-]+$";
    public static final String EnglishAndNum = "[A-Za-z0-9]+$";
    /**
     * Accepts digits and dots in any order, so "1.2.3" and "." both pass. It checks characters
     * only, not that the text is a well-formed number.
     */
    public static final String Num = "[0-9\\.]+$";
    //身份证正则
    public static final String REGEX_ID_CARD = "(^\\d{15}+$)|(^\\d{17}([0-9]|X)$)";
    //固定电话号码
    public final static String Phone = "((\\d{7,8})|(\\d{4}|\\d{3})-(\\d{7,8})|(\\d{4}|\\d{3})-(\\d{7,8})-(\\d{4}|\\d{3}|\\d{2}|\\d{1})|(\\d{7,8})-(\\d{4}|\\d{3}|\\d{2}|\\d{1}))+$";
    //车牌号
    public static final String REGEX_CAR_NUMBER = "[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领A-Z^IO]{1}[A-Z^IO]{1}[A-Z0-9^IO]{4}[A-Z0-9挂学警港澳^IO]{1}+$";
    //VIN码
    public static final String VIN = "[A-Za-z0-9^IOQioq]+$";

    /**
     * Built like REGEX_CAR_NUMBER, but each letter class also accepts lowercase letters.
     */
    public static final String REGEX_CAR_NUMBER2 = "[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领A-Za-z^ioIO]{1}[A-Za-z^ioIO]{1}[A-Z0-9a-z^ioIO]{4}[A-Z0-9a-z^ioIO挂学警港澳]{1}+$";
    //纳税人识别号检验
    public static final String Taxpayer = "[0-9A-Z^IOZSV]+$";
    //ip正则
    public static final String REGEX_IP_ADDR = "(2[5][0-5]|2[0-4]\\d|1\\d{2}|\\d{1,2})\\.(25[0-5]|2[0-4]\\d|1\\d{2}|\\d{1,2})\\.(25[0-5]|2[0-4]\\d|1\\d{2}|\\d{1,2})\\.(25[0-5]|2[0-4]\\d|1\\d{2}|\\d{1,2})";
    public static final String REGEX_URL = "http(s)?://([\\w-]+\\.)+[\\w-]+(/[\\w- ./?%&=]*)?";
    /**
     * Allows letters, CJK ideographs and one extra escaped character, with no digits or spaces.
     */
    public static final String NAME = "[A-Za-z\u4E00-\u9FA5\\\u00B7]+$";

    //校验结果
    public static final String SUCCESS = "true";
    /**
     * luhmCheck returns these same texts as literals, so callers can compare its result with these
     * constants, or with SUCCESS for a pass.
     */
    public static final String NOT_NUMBER = "银行卡必须全部为数字";
    public static final String BAD_LENGTH = "银行卡号长度必须在16到19之间";
    public static final String ILLEGAL_NUMBER = "银行卡不符合规则";

    /**
     * 验证输入密码条件(字母或数字)
     *
     * @param password 待验证的密码
     * @return 输入正确返回true, 错误返回false
     */
    public static boolean isPassword(String password){
        // The + means an empty password fails. No length limit is applied here.
        return Pattern.matches(REGEX_PASSWORD, password);
    }

    /**
     * 验证输入手机号码
     *
     * @param mobile 待验证的手机号码
     * @return 输入正确返回true, 错误返回false
     */
    public static boolean isMobile(String mobile){
        // Allows an optional prefix 0, 86 or 17951, then "1" and ten more digits. For example,
        // "10000000000" and "8610000000000" both pass.
        return Pattern.matches(REGEX_MOBILE, mobile);
    }
    /**
     * 验证固话含手机
     *
     * @param phone 待验证的电话号码
     * @return 输入正确返回true, 错误返回false
     */
    public static boolean isPhone(String phone){
        // Tries the fixed-line pattern first, then the mobile pattern. Either one passing is
        // enough, so "010-12345678" and an 11-digit mobile number both return true.
        return Pattern.matches(Phone, phone)||Pattern.matches(REGEX_MOBILE, phone);
    }
    /**
     * 获取校验结果文案
     *
     * @param cardNo 银行卡号
     * @return 校验通过返回"true"，否则返回错误文案
     */
    public static String luhmCheck(String cardNo) {
        // The length is checked before the digit check, so a 10-character string of letters gets
        // the length message, not the digits message.
        if (cardNo.length() < 16 || cardNo.length() > 19) {
            return "银行卡号长度必须在16到19之间";
        }
        // "[0-9]*" would accept an empty string, but the length check above has already ruled that
        // out.
        Pattern p2 = Pattern.compile("[0-9]*");
        Matcher m2 = p2.matcher(cardNo);
        if (!m2.matches()) {
            return "银行卡必须全部为数字";
        }
        //获取校验位
        int bit = Integer.parseInt(cardNo.substring(cardNo.length() - 1,cardNo.length()));
        // The last digit is the check digit. The remaining digits are reversed into ch so that
        // index 0 is the digit just before the check digit.
        String lastNum=cardNo.substring(0, cardNo.length() - 1);//去掉最后一位（校验位）
        String[] ch = new String[lastNum.length()];
        for (int i = ch.length - 1; i >= 0; i--)
            ch[ch.length-1-i] = lastNum.substring(i, i + 1);

        //乘2后小于9的数字与无需乘2的数字
        int[] ou=new int[ch.length];
        //乘2后大于等于9的数字
        int[] ji=new int[ch.length];
        //从最低位数字开始，奇数位乘2后分配，偶数位直接存入
        for(int j=0;j<ch.length;j++){
            // Doubles the digits at even indexes 0, 2, 4, and so on. A doubled digit is always
            // even, so below 9 means 0 to 8, which goes straight into ou. Values 10 to 18 go into
            // ji, to be split into digits.
            if((j+1)%2==1){
                if((Integer.parseInt(ch[j]))*2<9)
                    ou[j]=Integer.parseInt(ch[j])*2;
                else
                    ji[j]=(Integer.parseInt(ch[j]))*2;
            }else
                ou[j]=Integer.parseInt(ch[j]);
        }

        //将奇数位*2数字的十位与各位单独分开并存入数组
        int[] ODec=new int[ji.length];
        int[] ODig=new int[ji.length];
        // Splits each doubled value of 10 to 18 into a tens digit (always 1) and a units digit.
        // For example, 14 gives ODec 1 and ODig 4. Zero entries in ji add nothing.
        for(int i=0;i<ODec.length;i++){
            ODig[i]=ji[i]%10;
            ODec[i]=ji[i]/10;
        }

        //将ou中的数字相加
        int sch=0;
        // The three sums below use ou.length, which equals the length of ODec and ODig, since all
        // are sized from ch.
        for(int j=0;j<ou.length;j++)
            sch=sch+ou[j];
        //将奇数位乘2后的十位相加
        int sch2=0;
        for(int j=0;j<ou.length;j++)
            sch2=sch2+ODec[j];
        //将奇数位乘2除10得余之和相加
        int sch3=0;
        for(int j=0;j<ou.length;j++)
            sch3=sch3+ODig[j];
        //把三个加总得到的结果按照luhn方法运算
        int schtotal=(sch+sch2+sch3)%10;
        // Maps a total of 0 mod 10 to 10, so the expected check digit becomes 10 - 10 = 0. For
        // "4111111111111111", the body digits sum to 14 + 8 + 7 = 29, 29 % 10 = 9, and 10 - 9 = 1
        // equals the last digit, so the result is "true".
        if(schtotal==0)
            schtotal=10;
        if(!(bit==(10-schtotal))){
            return "银行卡不符合规则";
        } else {
            return "true";
        }
    }

    /**
     * 验证输入邮箱
     *
     * @param email 待验证的邮箱地址
     * @return 输入正确返回true, 错误返回false
     */
    public static boolean isEmail(String email){
        return Pattern.matches(REGEX_EMAIL, email);
    }

    /**
     * 验证输入身份证号
     *
     * @param idCard 待验证的身份证号
     * @return 输入正确返回true, 错误返回false
     */
    public static boolean isIDCard(String idCard){
        // Accepts exactly 15 digits, or 17 digits followed by a digit or an uppercase X. Only the
        // format is checked, not the check character.
        return Pattern.matches(REGEX_ID_CARD, idCard);
    }

    /**
     * 验证输入VIN码
     *
     * @param idCard 待验证的VIN码
     * @return 输入正确返回true, 错误返回false
     */

    public static boolean isVIN(String idCard){
        // Checks only the character set, with one or more characters. No length is enforced.
        return Pattern.matches(VIN, idCard);
    }

    /**
     * 验证车牌号：首字为省份简称，其余不含I和O，共7位
     *
     * @param carNo 需要验证的车牌号
     * @return 车牌号格式正确返回true
     */
    public static boolean isCarNo(String carNo) {
        // The null and empty checks come first, so substring(0, 1) never runs on an empty string.
        // The first character must be one of the fixed characters listed in the literal.
        if (carNo != null && !carNo.equals("")
                && "\u4eac\u6d25\u6caa\u6e1d\u5180\u8c6b\u4e91\u8fbd\u9ed1\u6e58\u7696\u9c81\u65b0\u82cf\u6d59\u8d63\u9102\u6842\u7518\u664b\u8499\u9655\u5409\u95fd\u8d35\u7ca4\u9752\u85cf\u5ddd\u5b81\u743c\u7532\u4e59\u4e19\u5df1\u5e9a\u8f9b\u58ec\u5bc5\u8fb0\u620d\u5348\u672a\u7533"
                .contains(carNo.substring(0, 1))) {
            String rest = carNo.substring(1, carNo.length());
            if (!rest.contains("I") && !rest.contains("i") && !rest.contains("O") && !rest.contains("o") && carNo.length() == 7
                    && !carNo.matches("^[\u4e00-\u9fa5]{0}[A-Z^IO]{1}[A-Z_0-9^IO]{5}$")) {
                return true;
            }
        }
        return false;
    }

    /**
     * 验证输入的车牌号是否正确
     *
     * @param carNo 需要验证的车牌号
     * @return 车牌号格式正确返回true
     */
    public static boolean isCarNumber(String carNo){
        return Pattern.matches(REGEX_CAR_NUMBER, carNo);
    }

    /**
     * 验证输入的车牌号是否正确
     *
     * @param carNo 需要验证的车牌号
     * @return 车牌号格式正确返回true
     */
    public static boolean isCarNumber2(String carNo){
        // Works like isCarNumber but also accepts lowercase plate letters.
        return Pattern.matches(REGEX_CAR_NUMBER2, carNo);
    }

       /**
     * 验证是否是纳税人识别号
     *
     * @param str 纳税人识别号
     * @return 格式正确返回true
     */
    public static boolean isTaxpayer(String str) {
        // Checks characters only: one or more digits or uppercase letters. No length is checked.
        return Pattern.matches(Taxpayer, str);
    }

/**
     * 验证输入的地址（中英文字符数字）
     *
     * @param check 验证的地址
     * @return 验证成功返回true，验证失败返回false
     */
    public static boolean isAddress(String check){
        return Pattern.matches(ADDRESS, check);
    }


    /**
     * 验证输入的姓名
     *
     * @param check 验证的姓名
     * @return 验证成功返回true，验证失败返回false
     */
    public static boolean isName(String check){
        return Pattern.matches(NAME, check);
    }

    /**
     * 验证输入是否只含中英文字符和数字
     *
     * @param check 验证的字符串
     * @return 验证成功返回true，验证失败返回false
     */
    public static boolean isChineseOrEnglishOrNumber2(String check){
        return Pattern.matches(CHINESE_NUMBER_ENGLISH2, check);
    }

    /**
     * 验证输入是否为数字
     *
     * @param check 验证的是否为数字
     * @return 验证成功返回true，验证失败返回false
     */
    public static boolean isNum(String check){
        return Pattern.matches(Num, check);
    }

    /**
     * 验证输入是否只含英文和数字
     *
     * @param check 验证的字符串
     * @return 验证成功返回true，验证失败返回false
     */
    public static boolean isEnglishAndNum(String check){
        return Pattern.matches(EnglishAndNum, check);
    }

    /**
     * 验证输入是否只含中文和数字
     *
     * @param check 验证的字符串
     * @return 验证成功返回true，验证失败返回false
     */
    public static boolean isChineseAndNum(String check){
        return Pattern.matches(ChineseAndNum, check);
    }

    public static boolean verifyPhone(String phone) {
        if (TextUtils.isEmpty(phone))
            return false;
        char[] chars = phone.toCharArray();
        // Checks only for 11 characters with '1' first. Empty or null input returns false early
        // instead of throwing.
        return ((phone.length() == 11) && (chars != null) && (chars.length > 0) && ('1' == chars[0]));
    }


    /**
     * 验证输入是否只含中英文字符、数字和常用标点
     *
     * @param check 验证的字符串
     * @return 验证成功返回true，验证失败返回false
     */
    public static boolean isChineseOrEnglishOrNumber(String check){
        // Unlike isChineseOrEnglishOrNumber2, this also accepts whitespace and a wide set of ASCII
        // and full-width punctuation.
        return Pattern.matches(CHINESE_NUMBER_ENGLISH, check);
    }

    /**
     * 验证输入IP地址
     *
     * @param ipAddr  待验证的IP地址
     * @return 输入正确返回true, 错误返回false
     */
    public static boolean isIPAddress(String ipAddr){
        // Needs four dot-separated groups, each from 0 to 255. Anything before or after them, such
        // as a port, makes it fail.
        return Pattern.matches(REGEX_IP_ADDR, ipAddr);
    }

    /**
     * 验证输入URL
     *
     * @param url 待验证的URL
     * @return 输入正确返回true, 错误返回false
     */
    public static boolean isUrl(String url){
        return Pattern.matches(REGEX_URL, url);
    }

    /**
     * 验证字符串是否全部为中文字符
     *
     * @param str 验证的字符串
     * @return 全部为中文字符返回true
     */
    public static boolean isChinese(String str) {
        // The whole string must be in the common CJK range, so one letter, digit or space makes it
        // fail.
        return Pattern.matches(REGEX_CHINESE, str);
    }

    /**
     * 验证字符串是否包含中文字符
     *
     * @param str 验证的字符串
     * @return 验证结果，true：包含中文字符；false：不包含中文字符
     */
    public static boolean isContainChinese(String str) {
        boolean result = false;
        // Uses find() rather than matches(), so a single ideograph anywhere is enough. An empty
        // string returns false.
        Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
        Matcher m = p.matcher(str);
        if (m.find()) {
            return true;
        }
        return result;
    }

}
