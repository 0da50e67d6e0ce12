package com.github.dorreto.adapter;

/**
 * One entry of the quotes.json asset: {"quotes": "text"}.
 */
public class QuoteBean {
    public String quotes;

    public String getQuotes() {
        return quotes;
    }
}
