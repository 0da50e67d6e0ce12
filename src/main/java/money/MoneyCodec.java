/*
 * A fastjson codec for Moneta Money. Writing produces an object with the stripped amount and the
 * currency code. Reading accepts either that shape or one whose currency is a nested object
 * holding currencyCode. INSTANCE allows a single registration to serve as both serializer and
 * deserializer.
 */
package money;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.serializer.SerializeWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;

import javax.money.Monetary;

import org.javamoney.moneta.Money;

public class MoneyCodec implements ObjectSerializer, ObjectDeserializer {
    public final static MoneyCodec INSTANCE = new MoneyCodec();

    @Override
    public void write(JSONSerializer serializer, Object obj, Object fieldName, Type fieldType, int features) throws IOException {
        Money money = (Money) obj;
        if (null == money){
            serializer.writeNull();
            return;
        }
        SerializeWriter out = serializer.out;

        // The first separator opens the object and later ones are commas. For example, 10.50 EUR
        // is written as {"numberStripped":10.5,"currency":"EUR"}.
        char sep = '{';
        out.writeFieldValue(sep,"numberStripped",money.getNumberStripped());
        sep = ',';
        out.writeFieldValue(sep,"currency",money.getCurrency().getCurrencyCode());
        out.write('}');
    }

    @Override
    public <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
        final JSONObject jsonObject = parser.parseObject();
        // A null parse result is passed through as null.
        if (null == jsonObject){
            return null;
        }

        Object defCurr = jsonObject.get("currency");
        // the currency may be an object holding "currencyCode" or the code string itself
        String currencyCode = defCurr instanceof JSONObject
                ? ((JSONObject) defCurr).getString("currencyCode")
                : defCurr instanceof String ? (String)defCurr : null;

        Object numberStripped = jsonObject.get("numberStripped");
        // Only BigDecimal, Integer and BigInteger amounts are accepted; a missing amount or
        // another number type such as Long throws UnsupportedOperationException.
        if ((numberStripped instanceof BigDecimal) || (numberStripped instanceof Integer) || (numberStripped instanceof BigInteger)) {
            return (T) Money.of((Number) numberStripped, Monetary.getCurrency(currencyCode));
        }else{
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public int getFastMatchToken() {
        return 0;
    }
}
