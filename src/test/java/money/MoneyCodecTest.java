/*
 * Round-trips a Moneta Money through fastjson with MoneyCodec registered as serializer and
 * deserializer in local configs, so fastjson's global settings are left alone. Money of 12.50 EUR
 * is written as numberStripped 12.5 with the currency code, and parsing it gives back an equal
 * Money.
 */
package money;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.serializer.SerializeConfig;

import org.javamoney.moneta.Money;
import org.junit.Test;

public class MoneyCodecTest {

    @Test
    public void moneyIsWrittenAsNumberAndCurrencyAndReadBack() {
        SerializeConfig serializeConfig = new SerializeConfig();
        serializeConfig.put(Money.class, MoneyCodec.INSTANCE);
        ParserConfig parserConfig = new ParserConfig();
        parserConfig.putDeserializer(Money.class, MoneyCodec.INSTANCE);

        String json = JSON.toJSONString(Money.of(12.50, "EUR"), serializeConfig);
        assertEquals("{\"numberStripped\":12.5,\"currency\":\"EUR\"}", json);
        assertEquals(Money.of(12.5, "EUR"), JSON.parseObject(json, Money.class, parserConfig));
    }
}
