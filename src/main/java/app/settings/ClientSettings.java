package app.settings;

import app.session.Interceptor;
import app.session.SessionConfig;

import app.client.Browser;
import app.client.ClientOptions;
import app.client.Extension;

import java.nio.charset.Charset;

import app.encoding.Encodings;

public class ClientSettings
{
	// client options
	public Charset charset = Encodings.DEFAULT_CHARSET;
	public ClientOptions clientOptions = ClientOptions.defaults();
	public SessionConfig sessionConfig = SessionConfig.defaults();
	// browsers
	public Browser[] browsers;
	// extensions
	public Extension[] extensions;
	// interceptors
	public Interceptor[] interceptors;


	public boolean enabled;

	public ClientSettings()
	{
		super();
		// Defaults to a single secure browser. Extensions and interceptors start as empty arrays,
		// not null, and the settings start enabled.
		this.browsers = new Browser[] {Browser.BrowserSecure};
		this.extensions = new Extension[0];
		this.interceptors = new Interceptor[0];
		this.enabled = true;

	}
}
