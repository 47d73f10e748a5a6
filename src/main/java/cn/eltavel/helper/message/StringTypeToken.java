/*
 * Gives ProtocolTask the String Type that it compares request result types against.
 */
package cn.eltavel.helper.message;

import com.google.gson.reflect.TypeToken;

final class StringTypeToken extends TypeToken<String> {
}
