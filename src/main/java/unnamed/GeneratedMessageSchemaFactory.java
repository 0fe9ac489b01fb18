/*
 * Builds protobuf schemas for generated message classes. The constructor puts together a
 * message-info factory from the generated-message factory and a descriptor-based factory reached
 * by reflection. If that reflective lookup fails, an empty factory takes its place. createSchema
 * looks up a message's info and picks schema parts by three tests: message-set wire format, lite
 * or full base class, and whether isProto2 holds.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class GeneratedMessageSchemaFactory implements SchemaFactory {

   public static final MessageInfoFactory emptyFactory = new EmptyMessageInfoFactory();
   public final MessageInfoFactory messageInfoFactory;

   public GeneratedMessageSchemaFactory() throws ClassNotFoundException,
      IllegalAccessException, NoSuchMethodException, InvocationTargetException {

       // Slot 0 is always the generated factory and slot 1 the descriptor factory or its fallback;
       // this order is the order handed to the composite.
       MessageInfoFactory[] message_info_factories = new MessageInfoFactory[2];
       message_info_factories[0] = GeneratedMessageInfoFactory.getInstance();
       MessageInfoFactory descriptorFactory;
       try {
          // Any exception, including a missing class or method, falls back to emptyFactory, so
          // building this factory does not fail when the descriptor factory is absent.
          descriptorFactory = (MessageInfoFactory) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                  .getDeclaredMethod("getInstance").invoke(null);
       } catch (Exception e) {
          descriptorFactory = emptyFactory;
       }
       message_info_factories[1] = descriptorFactory;

       CompositeMessageInfoFactory compositeFactory = new CompositeMessageInfoFactory(message_info_factories);
       MessageChecks.checkNotNull(compositeFactory, "messageInfoFactory");
       messageInfoFactory = compositeFactory;
   }

   public static boolean isProto2(MessageInfo messageInfo) {
      // True only when the syntax value is exactly 1.
      return messageInfo.getSyntax() == 1;
   }

   /**
    * Creates a new {@link Schema} for the given message type.
    */
   @Override
   public final <T> Schema<T> createSchema(Class<T> messageType) {
      // The type is checked before its info is looked up.
      SchemaUtil.requireGeneratedMessage(messageType);
      MessageInfo messageInfo = messageInfoFactory.messageInfoFor(messageType);
      // Message-set types get a MessageSetSchema built on the default instance; subclasses of
      // GeneratedMessageLite get the lite unknown-field and extension schemas, and all other types
      // get the full ones.
      if (messageInfo.isMessageSetWireFormat()) {
         if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
            return MessageSetSchema.newSchema(SchemaUtil.unknownFieldSetLiteSchema(), ExtensionSchemas.lite(), messageInfo.getDefaultInstance());
         } else {
            return MessageSetSchema.newSchema(SchemaUtil.proto2UnknownFieldSetSchema(), ExtensionSchemas.full(), messageInfo.getDefaultInstance());
         }
      } else {
         if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
            // The lite variant gets a lite extension schema only when isProto2 holds; otherwise it
            // passes null for extensions.
            if (isProto2(messageInfo)) {
               return MessageSchema.newSchema(
                       messageType, messageInfo, NewInstanceSchemas.lite(), ListFieldSchema.lite(), SchemaUtil.unknownFieldSetLiteSchema(), ExtensionSchemas.lite(), MapFieldSchemas.lite());
            } else {
               return MessageSchema.newSchema(
                       messageType, messageInfo, NewInstanceSchemas.lite(), ListFieldSchema.lite(), SchemaUtil.unknownFieldSetLiteSchema(), null, MapFieldSchemas.lite());
            }
         } else {
            if (isProto2(messageInfo)) {
               return MessageSchema.newSchema(
                       messageType, messageInfo, NewInstanceSchemas.full(), ListFieldSchema.full(), SchemaUtil.proto2UnknownFieldSetSchema(), ExtensionSchemas.full(), MapFieldSchemas.full());
            } else {
               // The full variant with other syntax uses the proto3 unknown-field schema and no
               // extension schema.
               return MessageSchema.newSchema(
                       messageType, messageInfo, NewInstanceSchemas.full(), ListFieldSchema.full(), SchemaUtil.proto3UnknownFieldSetSchema(), null, MapFieldSchemas.full());
            }
         }
      }
   }
}
