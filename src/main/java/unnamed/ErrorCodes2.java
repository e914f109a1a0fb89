/*
 * Maps errors to single-entry maps under the key errCode. Integers and strings are stored as
 * given. A Throwable is sorted by its type: HTTP errors give their status code, parse failures
 * give PARSE_ERROR_CODE and connection failures give NETWORK_ERROR_CODE. API response errors give
 * HEADER plus their response code, and anything else gives UNKNOWN_ERROR_CODE.
 */
package unnamed;

import android.net.ParseException;

import androidx.collection.ArrayMapKt;

import com.google.gson.JsonParseException;
import com.tz.gg.appproxy.config.ApiResponseException;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.jvm.JvmStatic;

import org.json.JSONException;

import retrofit2.HttpException;
import org.jetbrains.annotations.NotNull;

public final class ErrorCodes2 {

  @NotNull
  public static final ErrorCodes2 INSTANCE = new ErrorCodes2();

  @NotNull
  public static final String TAG = "online";

  public static final String PARSE_ERROR_CODE = "30002";
  public static final String NETWORK_ERROR_CODE = "20002";
  public static final String UNKNOWN_ERROR_CODE = "-100";

  @JvmStatic
  @NotNull
  public static final Map<String, String> genErrCode(int errCode) {
    // An int is stored as its decimal string, e.g. 404 becomes "404".
    return ArrayMapKt.arrayMapOf(TuplesKt.to("errCode", String.valueOf(errCode)));
  }

  @JvmStatic
  @NotNull
  public static final Map<String, String> genErrCode(@NotNull String code) {
    return ArrayMapKt.arrayMapOf(TuplesKt.to("errCode", code));
  }

  @JvmStatic
  @NotNull
  public static final Map<String, String> genErrCode(@NotNull Throwable throwable) {
    // Checks run in this order and the first matching type wins.
    if (throwable instanceof HttpException) {
      // Uses the HTTP status, e.g. a 500 response gives errCode "500".
      return ArrayMapKt.arrayMapOf(TuplesKt.to("errCode", String.valueOf(((HttpException) throwable).code())));
    }
    if (throwable instanceof JsonParseException) {
      return ArrayMapKt.arrayMapOf(TuplesKt.to("errCode", PARSE_ERROR_CODE));
    }
    if (throwable instanceof JSONException) {
      return ArrayMapKt.arrayMapOf(TuplesKt.to("errCode", PARSE_ERROR_CODE));
    }
    // This is android.net.ParseException, not java.text.ParseException.
    if (throwable instanceof ParseException) {
      return ArrayMapKt.arrayMapOf(TuplesKt.to("errCode", PARSE_ERROR_CODE));
    }
    if (throwable instanceof ConnectException) {
      return ArrayMapKt.arrayMapOf(TuplesKt.to("errCode", NETWORK_ERROR_CODE));
    }
    if (throwable instanceof UnknownHostException) {
      return ArrayMapKt.arrayMapOf(TuplesKt.to("errCode", NETWORK_ERROR_CODE));
    }
    if (throwable instanceof ApiResponseException) {
      // Prefixes the response code with HEADER, so a code of 10002 yields "mc_10002", the same
      // value as AVAIL_ERR.
      return ArrayMapKt.arrayMapOf(TuplesKt.to("errCode", HEADER + ((ApiResponseException) throwable).getRespCode()));
    }
    return ArrayMapKt.arrayMapOf(TuplesKt.to("errCode", UNKNOWN_ERROR_CODE));
  }

  @NotNull
  public static final String AVAIL_ERR = "mc_10002";
  @NotNull
  public static final String HEADER = "mc_";
}
