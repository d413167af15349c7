/*
 * Holds named char constants for ASCII codes, all written as Java octal literals because of the
 * leading zero, so 0101 is 65, the letter A. The set covers each control code from 0 to 31, space,
 * DEL, the digits, both letter cases and the punctuation of a US keyboard. ScanGun reads the digit
 * and symbol constants when it turns numpad and top-row digit key codes into characters.
 */
package com.quanelin.android.qmshopassistant.scan;

/**
 * ASCII Character Table
 *
 */
public class ASCII {
    /**
     * ASCII CONTROL CHARS, null,start of head ,and so on
     *
     */
    public static final char CHAR_SIGN_NUL = 000; //(NULL)

    /**
     * Control codes run from 000 to 037 octal, which is 0 to 31 decimal, with one constant for
     * each code in order.
     */
    public static final char CHAR_SIGN_SOH = 001; //(start of head)

    public static final char CHAR_SIGN_STX = 002; //(start of text)

    public static final char CHAR_SIGN_ETX = 003; //(end of text)

    public static final char CHAR_SIGN_EOT = 004; // (end of transmission)

    public static final char CHAR_SIGN_ENQ = 005; //(enquiry)

    public static final char CHAR_SIGN_ACK = 006; //(acknowledge)

    public static final char CHAR_SIGN_BEL = 007; //(bell)

    /**
     * 010 is octal for 8; read as decimal ten it would be the line feed value instead.
     */
    public static final char CHAR_SIGN_BS = 010; //(backspace)

    public static final char CHAR_SIGN_HT = 011; //(horziontal tab)

    /**
     * 012 octal is 10, the same value as the Java newline escape.
     */
    public static final char CHAR_SIGN_LF = 012; //(line feed)

    public static final char CHAR_SIGN_VT = 013; //(vertical tab)

    public static final char CHAR_SIGN_FF = 014; //(form feed)

    /**
     * 015 octal is 13, the same value as the carriage return escape.
     */
    public static final char CHAR_SIGN_CR = 015; //(carriage return)

    public static final char CHAR_SIGN_SO = 016;

    public static final char CHAR_SIGN_SI = 017;

    public static final char CHAR_SIGN_DLE = 020; //(data link escape)

    public static final char CHAR_SIGN_DC1 = 021;

    public static final char CHAR_SIGN_DC2 = 022;

    public static final char CHAR_SIGN_DC3 = 023;

    public static final char CHAR_SIGN_DC4 = 024;

    public static final char CHAR_SIGN_NAK = 025; //(negative acknoledge )

    public static final char CHAR_SIGN_SYN = 026; //(synchronous idle)

    public static final char CHAR_SIGN_ETB = 027;

    public static final char CHAR_SIGN_CAN = 030; //(cancel )

    public static final char CHAR_SIGN_EM = 031; //(end of medium)

    public static final char CHAR_SIGN_SUB = 032; //(substitute)

    public static final char CHAR_SIGN_ESC = 033; //(escape )

    public static final char CHAR_SIGN_FS = 034; //(file separator)

    public static final char CHAR_SIGN_GS = 035; //(group separator)

    public static final char CHAR_SIGN_RS = 036; //(record separator)

    public static final char CHAR_SIGN_US = 037; //(unit separator)

    /**
     * 040 octal is 32, the first printable code; every code below it is a control code.
     */
    public static final char CHAR_SIGN_SPACE = 040;

    /**
     * 0177 octal is 127, the top of the 7-bit ASCII range.
     */
    public static final char CHAR_SIGN_DELETE = 0177; //DEL DEL is not printable character, used for display in ANSI.


    /**
     * ASCII PRINTABLE CHARS,including all numbers and alphaaet.
     *
     */
    // digital region

    public static final char CHAR_NUM_0 = 060;

    /**
     * Digits run from 060 to 071 octal (48 to 57) in order, so a digit's value is its char minus
     * CHAR_NUM_0, for example 067 - 060 = 7 for CHAR_NUM_7.
     */
    public static final char CHAR_NUM_1 = 061;

    public static final char CHAR_NUM_2 = 062;

    public static final char CHAR_NUM_3 = 063;

    public static final char CHAR_NUM_4 = 064;

    public static final char CHAR_NUM_5 = 065;

    public static final char CHAR_NUM_6 = 066;

    public static final char CHAR_NUM_7 = 067;

    public static final char CHAR_NUM_8 = 070;

    public static final char CHAR_NUM_9 = 071;


    // alphaaet A-Z

    public static final char CHAR_LETTER_A = 0101;

    /**
     * Upper-case letters run from 0101 to 0132 octal, 65 to 90, in alphabet order.
     */
    public static final char CHAR_LETTER_B = 0102;

    public static final char CHAR_LETTER_C = 0103;

    public static final char CHAR_LETTER_D = 0104;

    public static final char CHAR_LETTER_E = 0105;

    public static final char CHAR_LETTER_F = 0106;

    public static final char CHAR_LETTER_G = 0107;

    public static final char CHAR_LETTER_H = 0110;

    public static final char CHAR_LETTER_I = 0111;

    public static final char CHAR_LETTER_J = 0112;

    public static final char CHAR_LETTER_K = 0113;

    public static final char CHAR_LETTER_L = 0114;

    public static final char CHAR_LETTER_M = 0115;

    public static final char CHAR_LETTER_N = 0116;

    public static final char CHAR_LETTER_O = 0117;

    public static final char CHAR_LETTER_P = 0120;

    public static final char CHAR_LETTER_Q = 0121;

    public static final char CHAR_LETTER_R = 0122;

    public static final char CHAR_LETTER_S = 0123;

    public static final char CHAR_LETTER_T = 0124;

    public static final char CHAR_LETTER_U = 0125;

    public static final char CHAR_LETTER_V = 0126;

    public static final char CHAR_LETTER_W = 0127;

    public static final char CHAR_LETTER_X = 0130;

    public static final char CHAR_LETTER_Y = 0131;

    public static final char CHAR_LETTER_Z = 0132;


    // alphaaet a-z


    public static final char CHAR_LETTER_a = 0141;

    /**
     * Each lower-case letter is its upper-case partner plus 040 octal (32), for example
     * CHAR_LETTER_b is 0142 = 98 = 66 + 32, with 66 being CHAR_LETTER_B.
     */
    public static final char CHAR_LETTER_b = 0142;

    public static final char CHAR_LETTER_c = 0143;

    public static final char CHAR_LETTER_d = 0144;

    public static final char CHAR_LETTER_e = 0145;

    public static final char CHAR_LETTER_f = 0146;

    public static final char CHAR_LETTER_g = 0147;

    public static final char CHAR_LETTER_h = 0150;

    public static final char CHAR_LETTER_i = 0151;

    public static final char CHAR_LETTER_j = 0152;

    public static final char CHAR_LETTER_k = 0153;

    public static final char CHAR_LETTER_l = 0154;

    public static final char CHAR_LETTER_m = 0155;

    public static final char CHAR_LETTER_n = 0156;

    public static final char CHAR_LETTER_o = 0157;

    public static final char CHAR_LETTER_p = 0160;

    public static final char CHAR_LETTER_q = 0161;

    public static final char CHAR_LETTER_r = 0162;

    public static final char CHAR_LETTER_s = 0163;

    public static final char CHAR_LETTER_t = 0164;

    public static final char CHAR_LETTER_u = 0165;

    public static final char CHAR_LETTER_v = 0166;

    public static final char CHAR_LETTER_w = 0167;

    public static final char CHAR_LETTER_x = 0170;

    public static final char CHAR_LETTER_y = 0171;

    public static final char CHAR_LETTER_z = 0172;


    // ASCII PRINTABLE SPECIAL CHARS


    public static final char CHAR_SIGN_BACKTICK = 0140;//`

    /**
     * The extra leading zero in 0055 changes nothing; the literal is still octal, 45, the minus
     * sign.
     */
    public static final char CHAR_SIGN_MINUS = 0055;//-

    public static final char CHAR_SIGN_EQUALS = 0075;//=

    public static final char CHAR_SIGN_BRACKET_LEFT = 0133;//[

    public static final char CHAR_SIGN_BRACKET_RIGHT = 0135;//]

    public static final char CHAR_SIGN_BACKSLASH = 0134;// \

    public static final char CHAR_SIGN_SEMICOLON = 0073;//;

    public static final char CHAR_SIGN_QUOTE = 0047;//'

    public static final char CHAR_SIGN_COMMA = 0054;//,

    public static final char CHAR_SIGN_PERIOD = 0056;//.

    public static final char CHAR_SIGN_SLASH = 0057;// /


    /**
     * The symbols from here on include the shifted forms of the top-row digits that ScanGun's
     * handleTopNumKeys passes to checkShift, for example 041 octal = 33 for shift+1.
     */
    public static final char CHAR_SIGN_EXCLAM = 0041;// !


    public static final char CHAR_SIGN_AT = 0100;// @


    public static final char CHAR_SIGN_HASH = 0043;// #


    public static final char CHAR_SIGN_DOLLAR = 0044;// $


    public static final char CHAR_SIGN_PERCENT = 0045;// %


    public static final char CHAR_SIGN_CARET = 0136;// ^


    public static final char CHAR_SIGN_AMPERSAND = 0046;// &


    /**
     * CHAR_SIGN_STAR is used twice in ScanGun: for shift+8 on the top row and for the numpad
     * multiply key.
     */
    public static final char CHAR_SIGN_STAR = 0052;// *


    public static final char CHAR_SIGN_PAREN_LEFT = 0050;// (


    public static final char CHAR_SIGN_PAREN_RIGHT = 0051;// )


    public static final char CHAR_SIGN_UNDERSCORE = 0137;// _


    /**
     * CHAR_SIGN_PLUS, CHAR_SIGN_MINUS, CHAR_SIGN_SLASH and CHAR_SIGN_PERIOD are what ScanGun
     * appends for the numpad add, subtract, divide and dot keys.
     */
    public static final char CHAR_SIGN_PLUS = 0053;// +


    public static final char CHAR_SIGN_BRACE_LEFT = 0173;// {


    public static final char CHAR_SIGN_BRACE_RIGHT = 0175;// }


    public static final char CHAR_SIGN_BAR = 0174;// |


    public static final char CHAR_SIGN_COLON = 0072;// :


    public static final char CHAR_SIGN_DOUBLE_QUOTE = 0042;// "


    public static final char CHAR_SIGN_LESS = 0074;// <


    public static final char CHAR_SIGN_GREATER = 0076;// >


    /**
     * Like every constant here it is a compile-time constant, so it can serve as a switch case
     * label; 0077 octal is 63.
     */
    public static final char CHAR_SIGN_QUESTION = 0077;// ?

}
