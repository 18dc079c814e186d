/*
 * Reflective property access through a field, a getter method, a setter method or a converter.
 * Each accessor records its owner class, member, kind and name, and the raw property type is
 * derived in the base constructor from the subclass's getGenericType. equals, hashCode and
 * toString use only the member's declaring class and the name, so accessors of different kinds can
 * be equal. Read and write failures are wrapped through ErrorCollector into an exception, except
 * an illegal access in MethodGetter, which is reported and yields null.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Objects;

public abstract class MemberAccessor<M extends Member> implements PropertyAccessor {
   public final Class<?> owner;
   public final M member;
   public final AccessorKind kind;
   public final Class<?> rawType;
   public final String name;

   /**
    * getGenericType runs here, before any subclass field is assigned, so an override must not rely
    * on its own class's fields. When it returns null, the owner class is used as the raw type.
    */
   private MemberAccessor(Class<?> owner, M member, AccessorKind kind, String name) {
      this.owner = owner;
      this.member = member;
      this.kind = kind;
      Type genericType = getGenericType();
      if(genericType != null) {
         this.rawType = TypeUtils.rawClassOf(genericType, owner);
      } else {
         this.rawType = owner;
      }

      this.name = name;
   }

   public Class<?> getOwner() {
      return this.owner;
   }

   public M getMember() {
      return this.member;
   }

   /**
    * Example: a field accessor named "x" and a method getter named "x", both with members declared
    * in class A, are equal. Two accessors with no member compare equal on name alone.
    */
   public boolean equals(Object other) {
      boolean result = true;
      if(this != other) {
         if(other != null && other instanceof PropertyAccessor) {
            MemberAccessor accessor = (MemberAccessor)other;
            Class<?> declaringClass = this.member == null ? null : this.member.getDeclaringClass();
            Class<?> otherDeclaringClass = accessor.member == null ? null : accessor.member.getDeclaringClass();
            if(Objects.equals(declaringClass, otherDeclaringClass) && this.name.equals(accessor.name)) {
               return result;
            }

            result = false;
         } else {
            result = false;
         }
      }

      return result;
   }

   public AccessorKind getKind() {
      return this.kind;
   }

   public String getName() {
      return this.name;
   }

   public Class<?> getType() {
      return this.rawType;
   }

   /**
    * Matches equals: when the member is null the class part hashes as 1, so accessors that are
    * equal also hash alike.
    */
   public int hashCode() {
      int ownerHash;
      if(this.member == null) {
         ownerHash = 1;
      } else {
         ownerHash = this.member.getDeclaringClass().hashCode();
      }

      return 31 * ownerHash + this.name.hashCode();
   }

   /**
    * Example: a field "count" declared in Item prints Item.count, while a converter accessor,
    * which has no member, prints just count.
    */
   public String toString() {
      String result;
      if(this.member == null) {
         result = this.name;
      } else {
         StringBuilder builder = new StringBuilder();
         String simpleName = this.member.getDeclaringClass().getSimpleName();
         String qualified = builder.append(simpleName).append(".").append(this.name).toString();
         result = qualified;
      }

      return result;
   }

   /**
    * Base for method-backed accessors; making the method accessible at construction lets later
    * invoke calls reach methods that are not public.
    */
   public abstract static class MethodAccessor extends MemberAccessor<Method> {
      private MethodAccessor(Class<?> owner, Method method, String name) {
         super(owner, method, AccessorKind.METHOD, name);
         method.setAccessible(true);
      }
   }

   public static class FieldAccessor extends MemberAccessor<Field> implements ValueGetter, ValueSetter {
      public FieldAccessor(Class<?> owner, Field field, String name) {
         super(owner, field, AccessorKind.FIELD, name);
         // Access checks are switched off once here so that get and set also work on private
         // fields.
         field.setAccessible(true);
      }

      /**
       * Any reflective failure, such as a target of the wrong type, is wrapped with the value and
       * the field in its message and thrown again.
       */
      public void setValue(Object target, Object value) {
         try {
            ((Field)this.member).set(target, value);
         } catch (Exception e) {
            String message = "Failed to set value \'%s\' on %s";
            Object[] args = new Object[]{value, this.member};
            ErrorCollector errors = new ErrorCollector();
            errors.add(e, message, args);
            throw errors.toException();
         }
      }

      public Type getGenericType() {
         return ((Field)this.member).getGenericType();
      }

      public Object getValue(Object target) {
         Object result;
         try {
            result = ((Field)this.member).get(target);
         } catch (Exception e) {
            String message = "Failed to get value from %s";
            Object[] args = new Object[]{this.member};
            ErrorCollector errors = new ErrorCollector();
            errors.add(e, message, args);
            throw errors.toException();
         }

         return result;
      }
   }

   public static class ConvertedAccessor extends MemberAccessor<Member> implements ValueGetter {
      public final ValueConverter<Object> converter;
      public final Object target;

      /**
       * The owner is the target's class and there is no member, so equality and hashing depend
       * only on the name.
       */
      public ConvertedAccessor(ValueConverter<?> converter, Object target, String name) {
         super(target.getClass(), (Member)null, AccessorKind.GENERIC, name);
         this.converter = (ValueConverter<Object>)converter;
         this.target = target;
      }

      /**
       * Returns rawType, which is still unset when the base constructor calls this method, so the
       * raw type ends up as the target's class.
       */
      public Type getGenericType() {
         return this.rawType;
      }

      /**
       * The incoming value is handed to the converter together with the property name.
       */
      public Object getValue(Object value) {
         ValueConverter<Object> valueConverter = this.converter;
         String propertyName = this.name;
         return valueConverter.convert(value, propertyName);
      }
   }

   public static class MethodGetter extends MemberAccessor.MethodAccessor implements ValueGetter {
      public MethodGetter(Class<?> owner, Method method, String name) {
         super(owner, method, name);
      }

      public Type getGenericType() {
         return ((Method)this.member).getGenericReturnType();
      }

      public Object getValue(Object target) {
         Object result;
         try {
            result = ((Method)this.member).invoke(target);
         } catch (IllegalAccessException e) {
            String message = "Failed to access %s.";
            Object[] args = new Object[]{this};
            ErrorCollector errors = new ErrorCollector();
            errors.add((Throwable)null, message, args);
            errors.report();
            result = null;
         } catch (Exception e) {
            String message = "Failed to get value from %s";
            Object[] args = new Object[]{this.member};
            ErrorCollector errors = new ErrorCollector();
            errors.add(e, message, args);
            throw errors.toException();
         }

         return result;
      }
   }

   public static class MethodSetter extends MemberAccessor.MethodAccessor implements ValueSetter {
      public MethodSetter(Class<?> owner, Method method, String name) {
         super(owner, method, name);
      }

      /**
       * The method is invoked with the value as its only argument, and failures are wrapped in the
       * same way as field writes.
       */
      public void setValue(Object target, Object value) {
         try {
            ((Method)this.member).invoke(target, new Object[]{value});
         } catch (Exception e) {
            String message = "Failed to set value \'%s\' on %s";
            Object[] args = new Object[]{value, this.member};
            ErrorCollector errors = new ErrorCollector();
            errors.add(e, message, args);
            throw errors.toException();
         }
      }

      /**
       * The property type is the setter's first parameter type, so the method must take at least
       * one parameter.
       */
      public Type getGenericType() {
         return ((Method)this.member).getGenericParameterTypes()[0];
      }
   }
}
