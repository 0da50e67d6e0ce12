/*
 * Holds a set of fastjson options: the UTF-8 charset, the global SerializeConfig and ParserConfig,
 * an array of serializer features, serialize filters, parser features and an enabled flag. All
 * fields are public and mutable, and the constructor fills in their defaults.
 */
package app.settings;

import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.parser.ParserConfig;

import com.alibaba.fastjson.serializer.SerializeConfig;
import com.alibaba.fastjson.serializer.SerializeFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.nio.charset.Charset;

import com.alibaba.fastjson.util.IOUtils;

public class ClientSettings
{
	// client options
	public Charset charset = IOUtils.UTF8;
	/**
	 * These reference fastjson's global instances, so changes made through them reach all code
	 * using the global config.
	 */
	public SerializeConfig clientOptions = SerializeConfig.getGlobalInstance();
	public ParserConfig sessionConfig = ParserConfig.getGlobalInstance();
	// browsers
	public SerializerFeature[] browsers;
	// extensions
	public SerializeFilter[] extensions;
	// interceptors
	public Feature[] interceptors;


	public boolean enabled;

	public ClientSettings()
	{
		super();
		// Defaults: one serializer feature, BrowserSecure, no filters and no parser features, with
		// enabled set to true.
		this.browsers = new SerializerFeature[] {SerializerFeature.BrowserSecure};
		this.extensions = new SerializeFilter[0];
		this.interceptors = new Feature[0];
		this.enabled = true;

	}
}
