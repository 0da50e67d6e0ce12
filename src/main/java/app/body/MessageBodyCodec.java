package app.body;

import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.serializer.SerializeFilter;
import app.settings.ClientSettings;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.Charset;

import javax.ws.rs.Consumes;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.StreamingOutput;
import javax.ws.rs.ext.MessageBodyReader;
import javax.ws.rs.ext.MessageBodyWriter;
import javax.ws.rs.ext.Provider;

/**
 * Reads and writes message bodies of any {@link javax.ws.rs.core.MediaType}.
 */
@Consumes(MediaType.WILDCARD)
@Produces(MediaType.WILDCARD)
@Provider
public class MessageBodyCodec implements MessageBodyReader<Object>, MessageBodyWriter<Object> {

  /**
   * Stream types listed as readable targets; Response appears only among the writable ones.
   */
  public static final Class<?>[] READABLE_TYPES = {InputStream.class, Reader.class};
  public static final Class<?>[] WRITABLE_TYPES = {InputStream.class, OutputStream.class, Writer.class, StreamingOutput.class, Response.class};

  /**
   * The hook arrays start empty, so looping over them does nothing until they are replaced.
   */
  @Deprecated
  public Charset charset = Charset.forName("UTF-8");
  @Deprecated
  public SerializerFeature[] readerInterceptors = new SerializerFeature[0];
  @Deprecated
  public SerializeFilter[] writerInterceptors = new SerializeFilter[0];

  public ClientSettings helper = new ClientSettings();

  /**
   * Stays null until assigned, so code that reads it must handle null.
   */
  public Class<?>[] types = null;

}
