/*
 * Acts as a JAX-RS provider that turns request and response bodies of any media type into objects
 * and back using fastjson. isReadable and isWriteable both delegate to accepts, which first
 * refuses stream-like classes and then, if the types whitelist is set, requires the class to be
 * assignable to one of its entries. readFrom and writeTo take their charset and options from the
 * ClientSettings held in helper, so replacing or changing that object affects every later body.
 */
package app.body;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.serializer.SerializeFilter;
import app.settings.ClientSettings;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import javax.ws.rs.Consumes;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.MultivaluedMap;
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
   * Stream types left to other providers: never read, and never written (Response only the latter).
   */
  public static final Class<?>[] UNREADABLE_TYPES = {InputStream.class, Reader.class};
  public static final Class<?>[] UNWRITABLE_TYPES = {InputStream.class, OutputStream.class, Writer.class, StreamingOutput.class, Response.class};

  /**
   * Neither readFrom nor writeTo reads these three fields; both take their settings from helper
   * instead.
   */
  @Deprecated
  public Charset charset = Charset.forName("UTF-8");
  @Deprecated
  public SerializerFeature[] readerInterceptors = new SerializerFeature[0];
  @Deprecated
  public SerializeFilter[] writerInterceptors = new SerializeFilter[0];

  /**
   * Shared by readFrom and writeTo for the charset and every fastjson option they pass.
   */
  public ClientSettings helper = new ClientSettings();

  /**
   * Optional whitelist for accepts: null admits every non-stream class, and an empty array admits
   * none.
   */
  public Class<?>[] types = null;

  @Override
  public boolean isReadable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
    // For example, a subclass of InputStream is refused here, while String passes when types is
    // null.
    return accepts(UNREADABLE_TYPES, type);
  }

  @Override
  public Object readFrom(Class<Object> type, Type genericType, Annotation[] annotations, MediaType mediaType,
      MultivaluedMap<String, String> httpHeaders, InputStream entityStream) throws IOException {
    // Parses the whole stream against genericType rather than the raw class, so a declared
    // List<Foo> keeps its element type.
    return JSON.parseObject(entityStream, helper.charset, genericType, helper.sessionConfig, helper.interceptors);
  }

  @Override
  public boolean isWriteable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
    return accepts(UNWRITABLE_TYPES, type);
  }

  @Override
  public void writeTo(Object object, Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType,
      MultivaluedMap<String, Object> httpHeaders, OutputStream entityStream) throws IOException {
    // Passes null for the date format and fastjson's default generate features, with the remaining
    // settings taken from helper.
    JSON.writeJSONString(entityStream, helper.charset, object, helper.clientOptions, helper.extensions, null,
        JSON.DEFAULT_GENERATE_FEATURE, helper.browsers);
  }

  /**
   * Takes a type that is none of the stream types and, once types is set, is one of those.
   */
  private boolean accepts(Class<?>[] streamTypes, Class<?> type) {
    // Exclusion wins over the whitelist: a class assignable to a stream type is refused even when
    // types lists it.
    for (Class<?> streamType : streamTypes) {
      if (streamType.isAssignableFrom(type)) {
        return false;
      }
    }
    if (types == null) {
      return true;
    }
    // Subclasses of a listed class are accepted too; for example, types = {Number.class} admits
    // Integer.
    for (Class<?> accepted : types) {
      if (accepted.isAssignableFrom(type)) {
        return true;
      }
    }
    return false;
  }
}
