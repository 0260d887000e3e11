/*
 * Rebuilds parcelable objects from a Parcel, choosing one of several wire layouts by the integer
 * passed to the constructor. Most layouts begin with a header whose returned end offset bounds a
 * loop. Inside the loop, the low 16 bits of each field header select a field, known fields
 * overwrite local defaults, unlisted ids go to skipUnknownField, and the object is built once the
 * read position reaches the end. Types 0, 11, 12 and 26 are instead read positionally in a fixed
 * order with no field ids. newArray switches on the same number, so one instance both decodes
 * single objects and allocates arrays for its class.
 */
package parcels;

import app.permissions.PermissionHelper;

import text.MessageFormatter;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.ResultReceiver;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.health.platform.client.changes.ChangesEvent;
import androidx.health.platform.client.impl.data.ProtoParcelable;
import androidx.health.platform.client.proto.ChangeProto;

import com.google.android.gms.auth.AccountChangeEvent;
import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.auth.AccountChangeEventsResponse;
import com.google.android.gms.auth.TokenData;
import com.google.android.gms.auth.api.accounttransfer.zzo;
import com.google.android.gms.auth.api.accounttransfer.zzs;
import com.google.android.gms.auth.api.accounttransfer.zzu;
import com.google.android.gms.auth.api.accounttransfer.zzw;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zac;
import com.google.android.gms.common.server.response.FastJsonResponse;
import com.google.android.gms.common.server.response.SafeParcelResponse;
import com.google.android.gms.common.server.response.zal;
import com.google.android.gms.common.server.response.zam;
import com.google.android.gms.common.server.response.zan;
import com.google.android.gms.common.stats.WakeLockEvent;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;

import parcelutil.ParcelReader;

import util.Preconditions;

import proto.ProtoReadOptions;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * One creator serves 30 parcelable types. The type value picks the wire layout in createFromParcel
 * and the array element class in newArray, so both switches must map each number to the same
 * class. Any type outside 0 to 28, including negatives, falls to the default branches and produces
 * zzu.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
   /**
    * Read by both switches on every call. Being final, an instance cannot change layout after
    * construction, so objects decoded and arrays allocated by one creator stay of one class.
    */
   public final int type;

   /**
    * No range check is made here. The value is stored as is and is only interpreted later by the
    * two switches.
    */
   public TypedParcelCreator(int type) {
      this.type = type;
   }

   /**
    * Reading starts at the parcel's current position and advances it. Every branch leaves by a
    * return or a thrown exception from inside its own block, so no case falls through into the
    * next.
    */
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Case 26's result. Its initial null is what gets returned when no payload is read.
      Object value = null;
      switch(type) {
         case 0: {
            // Type 0 has no header or field ids: the whole record is one strong binder, and the
            // receiver is created first and filled in afterwards.
            ResultReceiver resultReceiver = new ResultReceiver();
            IBinder binder = parcel.readStrongBinder();
            // Stays null when the parcel held a null binder, so the returned receiver then has no
            // callback attached.
            ResultCallbackInterface resultCallbackInterface = null;
            if(binder != null) {
               // queryLocalInterface returns the in-process implementation registered under this
               // descriptor. When one exists, it is used directly and no proxy wraps it.
               IInterface iInterface = binder.queryLocalInterface(ResultCallbackInterface.DESCRIPTOR);
               if(iInterface != null && iInterface instanceof ResultCallbackInterface) {
                  resultCallbackInterface = (ResultCallbackInterface)iInterface;
               } else {
                  // Used when the binder has no matching local interface, for example one that
                  // came from another process. The proxy keeps the raw binder in its remote field.
                  ResultCallbackProxy proxy = new ResultCallbackProxy();
                  proxy.remote = binder;
                  resultCallbackInterface = proxy;
               }
            }

            // Set as a field on the no-argument receiver. It holds either the local
            // implementation, the proxy, or null when no binder was sent.
            resultReceiver.mReceiver = resultCallbackInterface;
            return resultReceiver;
         }
         case 1: {
            // readHeader consumes this object's header and returns the position where its bytes
            // end. The loop below compares dataPosition against that value to know when the object
            // is complete.
            int end = ParcelReader.readHeader(parcel);
            boolean available = false;
            int status = 0;
            while(true) {
               // The loop exits on reaching or passing end, so a field read that overshoots still
               // terminates the loop. The final position is then handed to ensureAtEnd for
               // judgment.
               if(parcel.dataPosition() >= end) {
                  ParcelReader.ensureAtEnd(parcel, end);
                  // Fields that never appeared keep their defaults, here status 0 and available
                  // false. Wire id 1 is the boolean and id 2 the int, while the constructor takes
                  // the int first.
                  return new ModuleAvailabilityResponse(status, available);
               }

               // Casting to char keeps only the low 16 bits as the field id, so a header of
               // 0x00040002 selects case 2. The full header int is still passed to the reader. Ids
               // may arrive in any order, and a repeated id overwrites the earlier value.
               int header = parcel.readInt();
               switch((char)header) {
                  case 1:
                     available = ParcelReader.readBoolean(parcel, header);
                     break;
                  case 2:
                     status = ParcelReader.readInt(parcel, header);
                     break;
                  default:
                     // Ids with no case here are passed to skipUnknownField and leave every local
                     // untouched.
                     ParcelReader.skipUnknownField(parcel, header);
               }
            }
         }
         case 2: {
            int end = ParcelReader.readHeader(parcel);
            // Remains null if field 1 is absent, giving a response without a pending intent.
            PendingIntent pendingIntent = null;
            while(true) {
               if(parcel.dataPosition() >= end) {
                  ParcelReader.ensureAtEnd(parcel, end);
                  return new ModuleInstallIntentResponse(pendingIntent);
               }

               int header = parcel.readInt();
               switch((char)header) {
                  case 1:
                     // The nested object is rebuilt by PendingIntent.CREATOR from the bytes of
                     // field 1.
                     pendingIntent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                     break;
                  default:
                     ParcelReader.skipUnknownField(parcel, header);
               }
            }
         }
         case 3: {
            int end = ParcelReader.readHeader(parcel);
            boolean flag = false;
            int code = 0;
            while(true) {
               if(parcel.dataPosition() >= end) {
                  ParcelReader.ensureAtEnd(parcel, end);
                  // Here the wire order (code as id 1, flag as id 2) matches the constructor
                  // order, unlike type 1, where the int and boolean ids are the other way round.
                  return new ModuleInstallResponse(code, flag);
               }

               int header = parcel.readInt();
               switch((char)header) {
                  case 1:
                     code = ParcelReader.readInt(parcel, header);
                     break;
                  case 2:
                     flag = ParcelReader.readBoolean(parcel, header);
                     break;
                  default:
                     ParcelReader.skipUnknownField(parcel, header);
               }
            }
         }
         case 4: {
            int end = ParcelReader.readHeader(parcel);
            int sessionId = 0;
            int installState = 0;
            int errorCode = 0;
            // Boxed Longs let a missing field 3 or 4 reach the constructor as null instead of 0.
            // The int fields have no such distinction and default to 0.
            Long bytesDownloaded = null;
            Long totalBytes = null;
            while(true) {
               if(parcel.dataPosition() >= end) {
                  ParcelReader.ensureAtEnd(parcel, end);
                  // Constructor arguments follow wire ids 1 to 5 in order, with errorCode (id 5)
                  // last.
                  return new ModuleInstallStatusUpdate(sessionId, installState, bytesDownloaded, totalBytes, errorCode);
               }

               int header = parcel.readInt();
               switch((char)header) {
                  case 1:
                     sessionId = ParcelReader.readInt(parcel, header);
                     break;
                  case 2:
                     installState = ParcelReader.readInt(parcel, header);
                     break;
                  case 3:
                     bytesDownloaded = ParcelReader.readLongObject(parcel, header);
                     break;
                  case 4:
                     totalBytes = ParcelReader.readLongObject(parcel, header);
                     break;
                  case 5:
                     errorCode = ParcelReader.readInt(parcel, header);
                     break;
                  default:
                     ParcelReader.skipUnknownField(parcel, header);
               }
            }
         }
         case 5: {
            int end = ParcelReader.readHeader(parcel);
            Intent intent = null;
            int versionCode = 0;
            int code = 0;
            while(true) {
               if(parcel.dataPosition() >= end) {
                  ParcelReader.ensureAtEnd(parcel, end);
                  // versionCode, code and intent map to ids 1, 2 and 3. A missing intent is passed
                  // as null and a missing int as 0.
                  return new zaa(versionCode, code, intent);
               }

               int header = parcel.readInt();
               switch((char)header) {
                  case 1:
                     versionCode = ParcelReader.readInt(parcel, header);
                     break;
                  case 2:
                     code = ParcelReader.readInt(parcel, header);
                     break;
                  case 3:
                     intent = ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                     break;
                  default:
                     ParcelReader.skipUnknownField(parcel, header);
               }
            }
         }
         case 6: {
            // Field 1 is the integer list and field 2 the string, but the constructor takes the
            // string first.
            ArrayList list = null;
            int end = ParcelReader.readHeader(parcel);
            String text = null;
            while(true) {
               if(parcel.dataPosition() >= end) {
                  ParcelReader.ensureAtEnd(parcel, end);
                  return new zag(text, list);
               }

               int header = parcel.readInt();
               switch((char)header) {
                  case 1:
                     list = ParcelReader.readIntegerList(parcel, header);
                     break;
                  case 2:
                     text = ParcelReader.readString(parcel, header);
                     break;
                  default:
                     ParcelReader.skipUnknownField(parcel, header);
               }
            }
         }
         case 7: {
            int end = ParcelReader.readHeader(parcel);
            zat zatValue = null;
            int versionCode = 0;
            while(true) {
               if(parcel.dataPosition() >= end) {
                  ParcelReader.ensureAtEnd(parcel, end);
                  // Only two fields exist here: a version int and a nested zat rebuilt through
                  // zat.CREATOR. An absent id 2 gives a null zat.
                  return new zai(versionCode, zatValue);
               }

               int header = parcel.readInt();
               switch((char)header) {
                  case 1:
                     versionCode = ParcelReader.readInt(parcel, header);
                     break;
                  case 2:
                     zatValue = ParcelReader.readParcelable(parcel, header, zat.CREATOR);
                     break;
                  default:
                     ParcelReader.skipUnknownField(parcel, header);
               }
            }
         }
         case 8: {
            int end = ParcelReader.readHeader(parcel);
            zav zavValue = null;
            ConnectionResult connectionResult = null;
            int versionCode = 0;
            while(true) {
               if(parcel.dataPosition() >= end) {
                  ParcelReader.ensureAtEnd(parcel, end);
                  // Wire ids are version (1), connection result (2) and zav (3), matching the
                  // constructor order. Either nested object is null when its field is missing.
                  return new zak(versionCode, connectionResult, zavValue);
               }

               int header = parcel.readInt();
               switch((char)header) {
                  case 1:
                     versionCode = ParcelReader.readInt(parcel, header);
                     break;
                  case 2:
                     connectionResult = (ConnectionResult) ParcelReader.readParcelable(parcel, header, ConnectionResult.CREATOR);
                     break;
                  case 3:
                     zavValue = (zav)ParcelReader.readParcelable(parcel, header, zav.CREATOR);
                     break;
                  default:
                     ParcelReader.skipUnknownField(parcel, header);
               }
            }
         }
         case 9: {
            int end = ParcelReader.readHeader(parcel);
            Uri uri = null;
            int versionCode = 0;
            int width = 0;
            int height = 0;
            while(true) {
               if(parcel.dataPosition() >= end) {
                  ParcelReader.ensureAtEnd(parcel, end);
                  // A missing uri stays null, and width or height default to 0 when fields 3 or 4
                  // are absent.
                  return new WebImage(versionCode, uri, width, height);
               }

               int header = parcel.readInt();
               switch((char)header) {
                  case 1:
                     versionCode = ParcelReader.readInt(parcel, header);
                     break;
                  case 2:
                     uri = ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                     break;
                  case 3:
                     width = ParcelReader.readInt(parcel, header);
                     break;
                  case 4:
                     height = ParcelReader.readInt(parcel, header);
                     break;
                  default:
                     ParcelReader.skipUnknownField(parcel, header);
               }
            }
         }
         case 10: {
            int end = ParcelReader.readHeader(parcel);
            ArrayList features = null;
            String firstText = null;
            String secondText = null;
            boolean flag = false;
            while(true) {
               if(parcel.dataPosition() >= end) {
                  ParcelReader.ensureAtEnd(parcel, end);
                  // Constructor order is features, flag, then the two strings, matching ids 1 to
                  // 4. An absent feature list is passed as null, not as an empty list.
                  return new ApiFeatureRequest(features, flag, firstText, secondText);
               }

               int header = parcel.readInt();
               switch((char)header) {
                  case 1:
                     // Each element of the list is rebuilt through Feature.CREATOR.
                     features = ParcelReader.readTypedList(parcel, header, Feature.CREATOR);
                     break;
                  case 2:
                     flag = ParcelReader.readBoolean(parcel, header);
                     break;
                  case 3:
                     firstText = ParcelReader.readString(parcel, header);
                     break;
                  case 4:
                     secondText = ParcelReader.readString(parcel, header);
                     break;
                  default:
                     ParcelReader.skipUnknownField(parcel, header);
               }
            }
         }
         case 11: {
            // Type 11 is positional: the result code int comes first, then an int presence marker,
            // then the intent only when that marker is nonzero.
            Preconditions.checkParameterNotNull("parcel", parcel);
            int resultCode = parcel.readInt();
            Intent intent = null;
            // A marker of 0 leaves the intent null. Any other value, including a negative one,
            // makes the following bytes be read as an Intent.
            if(parcel.readInt() != 0) {
               intent = Intent.CREATOR.createFromParcel(parcel);
            }

            return new ActivityResult(intent, resultCode);
         }
         case 12: {
            // The first read value must be an IntentSender. checkNotNull rejects a null one before
            // any further bytes are consumed.
            Preconditions.checkParameterNotNull("inParcel", parcel);
            Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
            Preconditions.checkNotNull(parcelable);
            // Java evaluates arguments left to right, so after the sender the parcel is read as an
            // Intent, then the first int, then the second. Reordering these arguments would change
            // which bytes fill which parameter.
            return new IntentSenderRequest(
               (IntentSender)parcelable,
               (Intent)parcel.readParcelable(Intent.class.getClassLoader()),
               parcel.readInt(),
               parcel.readInt()
            );
         }
         case 13: {
            int end = ParcelReader.readHeader(parcel);
            int versionCode = 0;
            int number = 0;
            String name = null;
            while(true) {
               if(parcel.dataPosition() >= end) {
                  ParcelReader.ensureAtEnd(parcel, end);
                  // The name is wire id 2 and the number id 3, but the constructor takes the
                  // number before the name. An absent name is passed as null.
                  return new FavaDiagnosticsEntity(versionCode, number, name);
               }

               int header = parcel.readInt();
               switch((char)header) {
                  case 1:
                     versionCode = ParcelReader.readInt(parcel, header);
                     break;
                  case 2:
                     name = ParcelReader.readString(parcel, header);
                     break;
                  case 3:
                     number = ParcelReader.readInt(parcel, header);
                     break;
                  default:
                     ParcelReader.skipUnknownField(parcel, header);
               }
            }
         }
         case 14: {
            int end = ParcelReader.readHeader(parcel);
            StringToIntConverter stringToIntConverter = null;
            int versionCode = 0;
            while(true) {
               if(parcel.dataPosition() >= end) {
                  ParcelReader.ensureAtEnd(parcel, end);
                  // The qualified name keeps this converter-package zaa apart from the signin zaa
                  // built by type 5.
                  return new com.google.android.gms.common.server.converter.zaa(versionCode, stringToIntConverter);
               }

               int header = parcel.readInt();
               switch((char)header) {
                  case 1:
                     versionCode = ParcelReader.readInt(parcel, header);
                     break;
                  case 2:
                     stringToIntConverter = (StringToIntConverter) ParcelReader.readParcelable(parcel, header, StringToIntConverter.CREATOR);
                     break;
                  default:
                     ParcelReader.skipUnknownField(parcel, header);
               }
            }
         }
         case 15: {
            int end = ParcelReader.readHeader(parcel);
            ArrayList entries = null;
            int versionCode = 0;
            while(true) {
               if(parcel.dataPosition() >= end) {
                  ParcelReader.ensureAtEnd(parcel, end);
                  // Holds a version and a list whose elements are type 16 records, so one
                  // converter parcel nests several of them.
                  return new StringToIntConverter(versionCode, entries);
               }

               int header = parcel.readInt();
               switch((char)header) {
                  case 1:
                     versionCode = ParcelReader.readInt(parcel, header);
                     break;
                  case 2:
                     // Each element is read through zac.CREATOR, the same layout that type 16
                     // decodes on its own.
                     entries = ParcelReader.readTypedList(parcel, header, zac.CREATOR);
                     break;
                  default:
                     ParcelReader.skipUnknownField(parcel, header);
               }
            }
         }
         case 16: {
            int end = ParcelReader.readHeader(parcel);
            int intValue = 0;
            int versionCode = 0;
            String stringValue = null;
            while(true) {
               if(parcel.dataPosition() >= end) {
                  ParcelReader.ensureAtEnd(parcel, end);
                  // Wire id 2 is the string and id 3 the int, while the constructor takes the int
                  // first.
                  return new zac(versionCode, intValue, stringValue);
               }

               int header = parcel.readInt();
               switch((char)header) {
                  case 1:
                     versionCode = ParcelReader.readInt(parcel, header);
                     break;
                  case 2:
                     stringValue = ParcelReader.readString(parcel, header);
                     break;
                  case 3:
                     intValue = ParcelReader.readInt(parcel, header);
                     break;
                  default:
                     ParcelReader.skipUnknownField(parcel, header);
               }
            }
         }
         case 17: {
            int end = ParcelReader.readHeader(parcel);
            FastJsonResponse.Field field = null;
            int versionCode = 0;
            String key = null;
            while(true) {
               if(parcel.dataPosition() >= end) {
                  ParcelReader.ensureAtEnd(parcel, end);
                  // Pairs a string key (id 2) with a nested FastJsonResponse.Field (id 3); either
                  // is null when its id is absent.
                  return new zam(versionCode, key, field);
               }

               int header = parcel.readInt();
               switch((char)header) {
                  case 1:
                     versionCode = ParcelReader.readInt(parcel, header);
                     break;
                  case 2:
                     key = ParcelReader.readString(parcel, header);
                     break;
                  case 3:
                     field = (FastJsonResponse.Field)ParcelReader.readParcelable(
                        parcel, header, FastJsonResponse.Field.CREATOR
                     );
                     break;
                  default:
                     ParcelReader.skipUnknownField(parcel, header);
               }
            }
         }
         case 18: {
            int end = ParcelReader.readHeader(parcel);
            ArrayList entries = null;
            String rootClassName = null;
            int versionCode = 0;
            while(true) {
               if(parcel.dataPosition() >= end) {
                  ParcelReader.ensureAtEnd(parcel, end);
                  return new zan(versionCode, rootClassName, entries);
               }

               int header = parcel.readInt();
               switch((char)header) {
                  case 1:
                     versionCode = ParcelReader.readInt(parcel, header);
                     break;
                  case 2:
                     // Elements are type 19 records (zal), which hold lists of type 17 records
                     // (zam), which in turn hold a Field. One zan parcel can therefore nest three
                     // levels of these layouts.
                     entries = ParcelReader.readTypedList(parcel, header, zal.CREATOR);
                     break;
                  case 3:
                     rootClassName = ParcelReader.readString(parcel, header);
                     break;
                  default:
                     ParcelReader.skipUnknownField(parcel, header);
               }
            }
         }
         case 19: {
            int end = ParcelReader.readHeader(parcel);
            ArrayList fields = null;
            int versionCode = 0;
            String className = null;
            while(true) {
               if(parcel.dataPosition() >= end) {
                  ParcelReader.ensureAtEnd(parcel, end);
                  // The class name string and the list of type 17 entries are ids 2 and 3. The
                  // constructor takes them in that same order after the version.
                  return new zal(versionCode, className, fields);
               }

               int header = parcel.readInt();
               switch((char)header) {
                  case 1:
                     versionCode = ParcelReader.readInt(parcel, header);
                     break;
                  case 2:
                     className = ParcelReader.readString(parcel, header);
                     break;
                  case 3:
                     fields = ParcelReader.readTypedList(parcel, header, zam.CREATOR);
                     break;
                  default:
                     ParcelReader.skipUnknownField(parcel, header);
               }
            }
         }
         case 20: {
            int end = ParcelReader.readHeader(parcel);
            int versionCode = 0;
            // Stays null unless field 2 carries a non-empty payload.
            Parcel parcelData = null;
            zan fieldMap = null;
            while(true) {
               if(parcel.dataPosition() >= end) {
                  ParcelReader.ensureAtEnd(parcel, end);
                  return new SafeParcelResponse(versionCode, parcelData, fieldMap);
               }

               int header = parcel.readInt();
               switch((char)header) {
                  case 1:
                     versionCode = ParcelReader.readInt(parcel, header);
                     break;
                  case 2:
                     // Copy the embedded parcel bytes into a new parcel and skip past them
                     int readSize = ParcelReader.readSize(parcel, header);
                     int dataPosition = parcel.dataPosition();
                     // With readSize 16 at position 40, bytes 40 to 55 go into a freshly obtained
                     // parcel and the source moves to 56. A size of 0 leaves parcelData null
                     // without obtaining a parcel or moving the position.
                     if(readSize == 0) {
                        parcelData = null;
                     } else {
                        Parcel copy = Parcel.obtain();
                        copy.appendFrom(parcel, dataPosition, readSize);
                        parcel.setDataPosition(dataPosition + readSize);
                        parcelData = copy;
                     }
                     break;
                  case 3:
                     // The field map is a type 18 record rebuilt through zan.CREATOR.
                     fieldMap = (zan)ParcelReader.readParcelable(parcel, header, zan.CREATOR);
                     break;
                  default:
                     ParcelReader.skipUnknownField(parcel, header);
               }
            }
         }
         case 21: {
            int end = ParcelReader.readHeader(parcel);
            long timeMillis = 0L;
            long elapsedRealtime = 0L;
            long timeout = 0L;
            float beginPowerPercentage = 0.0F;
            int versionCode = 0;
            int eventType = 0;
            int wakeLockType = 0;
            int deviceState = 0;
            boolean acquired = false;
            String wakeLockName = null;
            ArrayList callingPackages = null;
            String eventKey = null;
            String hostPackage = null;
            String secondaryWakeLockName = null;
            String codePackage = null;
            while(true) {
               if(parcel.dataPosition() >= end) {
                  ParcelReader.ensureAtEnd(parcel, end);
                  // Constructor order differs from wire order. For example, eventType (id 11) is
                  // third, and eventKey (id 12) comes before elapsedRealtime (id 8). Any change to
                  // either list has to keep this mapping by name, not by position.
                  return new WakeLockEvent(
                     versionCode,
                     timeMillis,
                     eventType,
                     wakeLockName,
                     wakeLockType,
                     callingPackages,
                     eventKey,
                     elapsedRealtime,
                     deviceState,
                     hostPackage,
                     secondaryWakeLockName,
                     beginPowerPercentage,
                     timeout,
                     codePackage,
                     acquired
                  );
               }

               int header = parcel.readInt();
               // Ids 3, 7 and 9 have no case and go to skipUnknownField, so the stored ids are 1,
               // 2, 4 to 6, 8 and 10 to 18.
               switch((char)header) {
                  case 1:
                     versionCode = ParcelReader.readInt(parcel, header);
                     break;
                  case 2:
                     timeMillis = ParcelReader.readLong(parcel, header);
                     break;
                  case 4:
                     wakeLockName = ParcelReader.readString(parcel, header);
                     break;
                  case 5:
                     wakeLockType = ParcelReader.readInt(parcel, header);
                     break;
                  case 6:
                     callingPackages = ParcelReader.readIntegerList(parcel, header);
                     break;
                  case 8:
                     elapsedRealtime = ParcelReader.readLong(parcel, header);
                     break;
                  case 10:
                     hostPackage = ParcelReader.readString(parcel, header);
                     break;
                  case 11:
                     eventType = ParcelReader.readInt(parcel, header);
                     break;
                  case 12:
                     eventKey = ParcelReader.readString(parcel, header);
                     break;
                  case 13:
                     secondaryWakeLockName = ParcelReader.readString(parcel, header);
                     break;
                  case 14:
                     deviceState = ParcelReader.readInt(parcel, header);
                     break;
                  case 15:
                     // The float has no dedicated helper. checkFieldSize is given the header and
                     // an expected size of 4 before readFloat consumes four bytes directly.
                     ParcelReader.checkFieldSize(parcel, header, 4);
                     beginPowerPercentage = parcel.readFloat();
                     break;
                  case 16:
                     timeout = ParcelReader.readLong(parcel, header);
                     break;
                  case 17:
                     codePackage = ParcelReader.readString(parcel, header);
                     break;
                  case 18:
                     acquired = ParcelReader.readBoolean(parcel, header);
                     break;
                  default:
                     ParcelReader.skipUnknownField(parcel, header);
               }
            }
         }
         case 22: {
            int end = ParcelReader.readHeader(parcel);
            int id = 0;
            String changeData = null;
            int changeType = 0;
            String accountName = null;
            int eventIndex = 0;
            long timestamp = 0L;
            while(true) {
               if(parcel.dataPosition() >= end) {
                  ParcelReader.ensureAtEnd(parcel, end);
                  // This layout has no version field: id 1 is the event id. The constructor
                  // follows ids 1 to 6 in order.
                  return new AccountChangeEvent(id, timestamp, accountName, changeType, eventIndex, changeData);
               }

               int header = parcel.readInt();
               switch((char)header) {
                  case 1:
                     id = ParcelReader.readInt(parcel, header);
                     break;
                  case 2:
                     timestamp = ParcelReader.readLong(parcel, header);
                     break;
                  case 3:
                     accountName = ParcelReader.readString(parcel, header);
                     break;
                  case 4:
                     changeType = ParcelReader.readInt(parcel, header);
                     break;
                  case 5:
                     eventIndex = ParcelReader.readInt(parcel, header);
                     break;
                  case 6:
                     changeData = ParcelReader.readString(parcel, header);
                     break;
                  default:
                     ParcelReader.skipUnknownField(parcel, header);
               }
            }
         }
         case 23: {
            int end = ParcelReader.readHeader(parcel);
            Account account = null;
            int versionCode = 0;
            int eventIndex = 0;
            String accountName = null;
            while(true) {
               if(parcel.dataPosition() >= end) {
                  ParcelReader.ensureAtEnd(parcel, end);
                  // Constructor order is version, eventIndex, accountName, then account, matching
                  // ids 1 to 4. The Account stays null when id 4 is absent.
                  return new AccountChangeEventsRequest(versionCode, eventIndex, accountName, account);
               }

               int header = parcel.readInt();
               switch((char)header) {
                  case 1:
                     versionCode = ParcelReader.readInt(parcel, header);
                     break;
                  case 2:
                     eventIndex = ParcelReader.readInt(parcel, header);
                     break;
                  case 3:
                     accountName = ParcelReader.readString(parcel, header);
                     break;
                  case 4:
                     account = (Account)ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                     break;
                  default:
                     ParcelReader.skipUnknownField(parcel, header);
               }
            }
         }
         case 24: {
            int end = ParcelReader.readHeader(parcel);
            ArrayList events = null;
            int versionCode = 0;
            while(true) {
               if(parcel.dataPosition() >= end) {
                  ParcelReader.ensureAtEnd(parcel, end);
                  return new AccountChangeEventsResponse(versionCode, events);
               }

               int header = parcel.readInt();
               switch((char)header) {
                  case 1:
                     versionCode = ParcelReader.readInt(parcel, header);
                     break;
                  case 2:
                     // Each element is a type 22 record rebuilt through
                     // AccountChangeEvent.CREATOR, so a response embeds that layout repeatedly.
                     events = ParcelReader.readTypedList(parcel, header, AccountChangeEvent.CREATOR);
                     break;
                  default:
                     ParcelReader.skipUnknownField(parcel, header);
               }
            }
         }
         case 25: {
            int end = ParcelReader.readHeader(parcel);
            String token = null;
            // Boxed so that a missing field 3 reaches TokenData as null rather than 0.
            Long expirationTime = null;
            ArrayList scopes = null;
            String scopeData = null;
            int versionCode = 0;
            boolean firstFlag = false;
            boolean secondFlag = false;
            while(true) {
               if(parcel.dataPosition() >= end) {
                  ParcelReader.ensureAtEnd(parcel, end);
                  // Arguments follow ids 1 to 7 in order. Both flags default to false and the list
                  // and strings to null.
                  return new TokenData(versionCode, token, expirationTime, firstFlag, secondFlag, scopes, scopeData);
               }

               int header = parcel.readInt();
               switch((char)header) {
                  case 1:
                     versionCode = ParcelReader.readInt(parcel, header);
                     break;
                  case 2:
                     token = ParcelReader.readString(parcel, header);
                     break;
                  case 3:
                     expirationTime = ParcelReader.readLongObject(parcel, header);
                     break;
                  case 4:
                     firstFlag = ParcelReader.readBoolean(parcel, header);
                     break;
                  case 5:
                     secondFlag = ParcelReader.readBoolean(parcel, header);
                     break;
                  case 6:
                     scopes = ParcelReader.readIntegerList(parcel, header);
                     break;
                  case 7:
                     scopeData = ParcelReader.readString(parcel, header);
                     break;
                  default:
                     ParcelReader.skipUnknownField(parcel, header);
               }
            }
         }
         case 26: {
            // Type 26 starts with a storage marker int. A marker of 0 means a byte array follows
            // inline, 1 hands the parcel to readFromSharedMemory, and anything else throws.
            Preconditions.checkParameterNotNull("source", parcel);
            int storage = parcel.readInt();
            if(storage != 0) {
               if(storage != 1) {
                  // For example, a marker of 2 throws IllegalArgumentException here before any
                  // payload bytes are read.
                  throw new IllegalArgumentException(MessageFormatter.format(storage, "Unknown storage: "));
               }

               // The cast to ProtoParcelable throws ClassCastException if the shared-memory read
               // returns another type.
               value = (ProtoParcelable)PermissionHelper.readFromSharedMemory(
                  parcel, new ProtoReadOptions(1, 0)
               );
            } else {
               // Parcel.createByteArray returns null when the sender wrote a null array. The
               // method then returns the initial null.
               byte[] byteArray = parcel.createByteArray();
               if(byteArray != null) {
                  // The inline bytes are parsed as a ChangesEvent proto. checkNotNull guards the
                  // parsed message before it is wrapped.
                  ChangeProto.ChangesEvent protoMessage = ChangeProto.ChangesEvent.parseFrom(byteArray);
                  Preconditions.checkNotNull(protoMessage);
                  value = new ChangesEvent(protoMessage);
               }
            }

            return value;
         }
         case 27: {
            int end = ParcelReader.readHeader(parcel);
            // Collects the ids of fields that were actually read. The set is passed to zzo along
            // with the values, so a field sent as 0 can be told apart from one never sent.
            HashSet indicators = new HashSet();
            ArrayList entries = null;
            int versionCode = 0;
            int status = 0;
            zzs progress = null;
            while(true) {
               if(parcel.dataPosition() >= end) {
                  // This case checks the end offset itself instead of calling ensureAtEnd. A
                  // field reader that stopped past the end, for example at 124 when end is 120,
                  // makes it throw with the parcel attached; only a position exactly at end is
                  // accepted.
                  if(parcel.dataPosition() != end) {
                     throw new ParseException(
                        MessageFormatter.format(end, "Overread allowed size end="),
                        parcel
                     );
                  }

                  // A record holding only fields 1 and 3 yields indicators {1, 3}, with entries
                  // and progress left null.
                  return new zzo(indicators, versionCode, entries, status, progress);
               }

               int header = parcel.readInt();
               switch((char)header) {
                  case 1:
                     versionCode = ParcelReader.readInt(parcel, header);
                     indicators.add(1);
                     break;
                  case 2:
                     // Elements are default-branch records (zzu), and field 4 is a type 28 record
                     // (zzs), so this layout nests both of those layouts.
                     entries = ParcelReader.readTypedList(parcel, header, zzu.CREATOR);
                     indicators.add(2);
                     break;
                  case 3:
                     status = ParcelReader.readInt(parcel, header);
                     indicators.add(3);
                     break;
                  case 4:
                     // progress is set only when id 4 appears, and only then is 4 added to the
                     // indicators set.
                     progress = (zzs)ParcelReader.readParcelable(
                        parcel, header, zzs.CREATOR
                     );
                     indicators.add(4);
                     break;
                  default:
                     ParcelReader.skipUnknownField(parcel, header);
               }
            }
         }
         case 28: {
            int end = ParcelReader.readHeader(parcel);
            ArrayList firstList = null;
            ArrayList secondList = null;
            ArrayList thirdList = null;
            ArrayList fourthList = null;
            ArrayList fifthList = null;
            int versionCode = 0;
            while(true) {
               if(parcel.dataPosition() >= end) {
                  ParcelReader.ensureAtEnd(parcel, end);
                  // All five lists use readIntegerList. Any list whose id never appears is passed
                  // as null.
                  return new zzs(versionCode, firstList, secondList, thirdList, fourthList, fifthList);
               }

               int header = parcel.readInt();
               switch((char)header) {
                  case 1:
                     versionCode = ParcelReader.readInt(parcel, header);
                     break;
                  case 2:
                     firstList = ParcelReader.readIntegerList(parcel, header);
                     break;
                  case 3:
                     secondList = ParcelReader.readIntegerList(parcel, header);
                     break;
                  case 4:
                     thirdList = ParcelReader.readIntegerList(parcel, header);
                     break;
                  case 5:
                     fourthList = ParcelReader.readIntegerList(parcel, header);
                     break;
                  case 6:
                     fifthList = ParcelReader.readIntegerList(parcel, header);
                     break;
                  default:
                     ParcelReader.skipUnknownField(parcel, header);
               }
            }
         }
         default: {
            // Like type 27, this layout records present ids and requires the position to land
            // exactly on end, instead of calling ensureAtEnd.
            int end = ParcelReader.readHeader(parcel);
            HashSet indicators = new HashSet();
            zzw details = null;
            int versionCode = 0;
            String firstText = null;
            String secondText = null;
            String thirdText = null;
            while(true) {
               if(parcel.dataPosition() >= end) {
                  // For example, if a string read finishes at 204 when end is 200, this check
                  // throws ParseException carrying the parcel. A position exactly at 200 returns
                  // normally.
                  if(parcel.dataPosition() != end) {
                     throw new ParseException(
                        MessageFormatter.format(end, "Overread allowed size end="),
                        parcel
                     );
                  }

                  // The indicators set is passed first, ahead of the version, the nested details
                  // and the three strings for ids 3 to 5.
                  return new zzu(indicators, versionCode, details, firstText, secondText, thirdText);
               }

               int header = parcel.readInt();
               switch((char)header) {
                  case 1:
                     versionCode = ParcelReader.readInt(parcel, header);
                     indicators.add(1);
                     break;
                  case 2:
                     // details is rebuilt through zzw.CREATOR. When id 2 never appears, it stays
                     // null and 2 is missing from indicators.
                     details = (zzw)ParcelReader.readParcelable(
                        parcel, header, zzw.CREATOR
                     );
                     indicators.add(2);
                     break;
                  case 3:
                     firstText = ParcelReader.readString(parcel, header);
                     indicators.add(3);
                     break;
                  case 4:
                     secondText = ParcelReader.readString(parcel, header);
                     indicators.add(4);
                     break;
                  case 5:
                     thirdText = ParcelReader.readString(parcel, header);
                     indicators.add(5);
                     break;
                  default:
                     ParcelReader.skipUnknownField(parcel, header);
               }
            }
         }
      }
   }

   /**
    * Parcelable.Creator calls this when unmarshalling an array of these objects. A negative size
    * throws NegativeArraySizeException, and 0 gives an empty array of the chosen class.
    */
   @Override
   public final Object[] newArray(int size) {
      switch(this.type) {
         case 0:
            // Matches the receiver built by case 0 of createFromParcel, so decoded receivers can
            // be stored in this array.
            return new ResultReceiver[size];
         case 1:
            return new ModuleAvailabilityResponse[size];
         case 2:
            return new ModuleInstallIntentResponse[size];
         case 3:
            return new ModuleInstallResponse[size];
         case 4:
            return new ModuleInstallStatusUpdate[size];
         case 5:
            return new zaa[size];
         case 6:
            return new zag[size];
         case 7:
            return new zai[size];
         case 8:
            return new zak[size];
         case 9:
            return new WebImage[size];
         case 10:
            return new ApiFeatureRequest[size];
         case 11:
            return new ActivityResult[size];
         case 12:
            return new IntentSenderRequest[size];
         case 13:
            return new FavaDiagnosticsEntity[size];
         case 14:
            // The qualified name is needed so that this array holds type 14's converter zaa, not
            // the signin zaa of case 5.
            return new com.google.android.gms.common.server.converter.zaa[size];
         case 15:
            return new StringToIntConverter[size];
         case 16:
            return new zac[size];
         case 17:
            return new zam[size];
         case 18:
            return new zan[size];
         case 19:
            return new zal[size];
         case 20:
            return new SafeParcelResponse[size];
         case 21:
            return new WakeLockEvent[size];
         case 22:
            return new AccountChangeEvent[size];
         case 23:
            return new AccountChangeEventsRequest[size];
         case 24:
            return new AccountChangeEventsResponse[size];
         case 25:
            return new TokenData[size];
         case 26:
            // Typed to the wrapper that the inline branch of case 26 builds.
            return new ChangesEvent[size];
         case 27:
            return new zzo[size];
         case 28:
            return new zzs[size];
         default:
            // Mirrors createFromParcel's default branch, so an out-of-range type still yields
            // arrays that can hold the objects that branch produces.
            return new zzu[size];
      }
   }
}
