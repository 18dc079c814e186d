package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Resolves type variables declared by subclasses of generic types.
 */
public final class TypeResolver
{
  /**
   * Keys are held weakly, and the variable maps only through WeakReference, so both can be
   * collected. A cleared reference causes a rebuild. Building runs outside the lock, so two
   * threads may build the same map and the last put wins.
   */
  public static final Map<Class<?>, Reference<Map<TypeVariable<?>, Type>>> typeVariableCache = Collections
      .synchronizedMap(new WeakHashMap<Class<?>, Reference<Map<TypeVariable<?>, Type>>>());

  /**
   * @param parameterizedType a given parameterizedType as a sub-class
   * @param types A map to fill
   */
  public static void putParameterizedArguments(ParameterizedType parameterizedType,
      Map<TypeVariable<?>, Type> types)
  {
    // Only a Class raw type has type parameters to pair with the arguments; any other raw type
    // records nothing.
    Type rawType = parameterizedType.getRawType();
    if (!(rawType instanceof Class)) {
      return;
    }

    TypeVariable<?>[] typeParameters = ((Class<?>) rawType).getTypeParameters();
    Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();

    // Resolve a parameterized owner type first.
    if (parameterizedType.getOwnerType() != null) {
      Type ownerType = parameterizedType.getOwnerType();
      if (ownerType instanceof ParameterizedType) {
        // The owner's arguments go in first so that an argument naming an owner variable finds its
        // mapping below.
        putParameterizedArguments((ParameterizedType) ownerType, types);
      }
    }

    // Parameters and arguments are paired by position, so both arrays must have the same length.
    for (int i = 0; i < actualTypeArguments.length; i++) {
      TypeVariable<?> typeParameter = typeParameters[i];
      Type actualTypeArgument = actualTypeArguments[i];

      if (actualTypeArgument instanceof Class) {
        types.put(typeParameter, actualTypeArgument);
      }
      else if (actualTypeArgument instanceof GenericArrayType) {
        types.put(typeParameter, actualTypeArgument);
      }
      else if (actualTypeArgument instanceof ParameterizedType) {
        types.put(typeParameter, actualTypeArgument);
      }
      // Wildcard type arguments are left unmapped.
      else if (actualTypeArgument instanceof TypeVariable) {
        // Use an already known mapping of the variable, else its bound.
        TypeVariable<?> typeVariable = (TypeVariable<?>) actualTypeArgument;
        // Only variables mapped earlier in the walk are found here, so the traversal order decides
        // the result. Stored values are never type variables, because bounds are chased to a
        // non-variable type.
        Type resolvedType = types.get(typeVariable);
        if (resolvedType == null) {
          resolvedType = resolveTypeVariableBound(typeVariable);
        }
        types.put(typeParameter, resolvedType);
      }
    }
  }

  /**
   * Recurses through super-interfaces. An interface reached twice is processed twice, and later
   * puts overwrite earlier ones.
   */
  public static void collectGenericInterfaces(
      Type[] genericInterfaces,
      Map<TypeVariable<?>, Type> types)
  {
    for (Type type : genericInterfaces) {
      if (type instanceof ParameterizedType) {
        ParameterizedType parameterizedType = (ParameterizedType) type;
        putParameterizedArguments(parameterizedType, types);
        Type rawType = parameterizedType.getRawType();
        if (rawType instanceof Class<?>) {
          Class<?> rawClass = (Class<?>) rawType;
          Type[] moreGenericInterfaces = rawClass.getGenericInterfaces();
          collectGenericInterfaces(moreGenericInterfaces, types);
        }
      }
      else if (type instanceof Class) {
        Class<?> rawClass = (Class<?>) type;
        Type[] moreGenericInterfaces = rawClass.getGenericInterfaces();
        collectGenericInterfaces(moreGenericInterfaces, types);
      }
    }
  }

  /**
   * Resolves the single type argument of {@code type} against {@code genericType}. Returns
   * {@code UnresolvedType} when no type argument can be found and throws when there is not
   * exactly one.
   */
  public static Class<?> getSingleTypeArgument(Type type, Class<?> genericType) {
    // Null only when the type is neither parameterized nor a type variable, for example a plain
    // Class.
    Class<?>[] genericTypeArguments = getTypeArguments(type, genericType);
    if (genericTypeArguments == null) {
      return UnresolvedType.class;
    }
    else if (genericTypeArguments.length != 1) {
      throw new IllegalArgumentException("Expected 1 type argument on generic type "
          + genericType.getName() +
          " but found " + genericTypeArguments.length);
    }
    else {
      return genericTypeArguments[0];
    }
  }

  /**
   * Resolves the raw classes of the type argument(s) of {@code type} against
   * {@code genericType}. Returns {@code null} when no type arguments can be found.
   */
  public static Class<?>[] getTypeArguments(Type type, Class<?> genericType) {
    if (type instanceof ParameterizedType) {
      Type[] typeArguments = ((ParameterizedType) type).getActualTypeArguments();
      Class<?>[] result = new Class<?>[typeArguments.length];
      for (int i = 0; i < result.length; i++) {
        result[i] = resolveRawClass(typeArguments[i], genericType);
      }
      return result;
    }
    else if (type instanceof TypeVariable) {
      // A bare type variable counts as exactly one argument.
      return new Class<?>[] { resolveRawClass(type, genericType) };
    }
    else {
      return null;
    }
  }

  /**
   * Resolves the bound for the given type variable.
   */
  public static Type resolveTypeVariableBound(TypeVariable<?> typeVariable) {
    Type[] bounds = typeVariable.getBounds();
    if (bounds.length == 0) {
      return UnresolvedType.class;
    }
    // Only the first bound is used, so <T extends Number & Comparable<T>> gives Number. A chain
    // such as <U, T extends U> is followed to U's bound.
    Type bound = bounds[0];
    if (bound instanceof TypeVariable<?>) {
      bound = resolveTypeVariableBound((TypeVariable<?>)bound);
    }
    // An unbounded variable has the bound Object, which is reported as UnresolvedType.
    return bound == Object.class ? UnresolvedType.class : bound;
  }

  /**
   * Resolves the provided {@code type} to a raw class, looking up type variables on
   * {@code baseClass}.
   */
  public static Class<?> resolveRawClass(Type type, Class<?> baseClass) {
    if (type instanceof Class) {
      return (Class<?>) type;
    }
    else if (type instanceof ParameterizedType) {
      ParameterizedType parameterizedType = (ParameterizedType) type;
      return resolveRawClass(parameterizedType.getRawType(), baseClass);
    }
    else if (type instanceof GenericArrayType) {
      GenericArrayType genericArrayType = (GenericArrayType) type;
      // A zero-length array is built only to get its class, so T[] with T mapped to String gives
      // String[].class.
      return Array.newInstance(
          resolveRawClass(genericArrayType.getGenericComponentType(), baseClass), 0).getClass();
    }
    else if (type instanceof TypeVariable) {
      TypeVariable<?> typeVariable = (TypeVariable<?>) type;
      // First try the cached variable map of the base class.
      Map<TypeVariable<?>, Type> typeVariables = null;
      // The reference may have been cleared by garbage collection, which leaves typeVariables null
      // and forces a rebuild.
      Reference<Map<TypeVariable<?>, Type>> ref = typeVariableCache.get(baseClass);
      if (ref != null) {
        typeVariables = ref.get();
      }

      if (typeVariables == null) {
        typeVariables = new HashMap<TypeVariable<?>, Type>();

        // First, check interfaces.
        Type[] interfaceTypes = baseClass.getGenericInterfaces();
        // Interfaces are collected before superclasses. Because put overwrites, a superclass
        // mapping for the same variable replaces an interface one.
        collectGenericInterfaces(interfaceTypes, typeVariables);

        // Then, iterate over superclasses.
        Type genericType = baseClass.getGenericSuperclass();
        Class<?> clazz = baseClass.getSuperclass();

        // genericType is always the generic form of clazz, so the two advance together.
        // getSuperclass is null for interfaces, which skips the loop.
        while (clazz != null && !Object.class.equals(clazz)) {
          if (genericType instanceof ParameterizedType) {
            putParameterizedArguments((ParameterizedType) genericType, typeVariables);
          }

          // Collect the superclass's interfaces, then move on to its superclass.
          Type[] moreInterfaceTypes = clazz.getGenericInterfaces();
          collectGenericInterfaces(moreInterfaceTypes, typeVariables);

          genericType = clazz.getGenericSuperclass();
          clazz = clazz.getSuperclass();
        }

        // Walk up enclosing classes of member classes.
        {
          clazz = baseClass;
          // Records the generic superclass of baseClass and of each enclosing class that is itself
          // a member class. The top-level class is not visited.
          while (clazz.isMemberClass()) {
            genericType = clazz.getGenericSuperclass();
            if (genericType instanceof ParameterizedType) {
              putParameterizedArguments((ParameterizedType) genericType, typeVariables);
            }
            clazz = clazz.getEnclosingClass();
          }
        }

        // Store a cache of the variable => class mappings.
        typeVariableCache.put(baseClass, new WeakReference<Map<TypeVariable<?>, Type>>(
            typeVariables));
      }

      // Resolve by looking up the mapping, falling back to the variable's bound.
      Type resolvedType = typeVariables.get(typeVariable);
      if (resolvedType == null) {
        type = resolveTypeVariableBound(typeVariable);
      }
      else {
        // A mapped value may be parameterized or an array type, so it is reduced again to a raw
        // class.
        type = resolveRawClass(resolvedType, baseClass);
      }
    }
    // Wildcards, and any bound that is not a Class, end as UnresolvedType.
    return type instanceof Class ? (Class<?>) type : UnresolvedType.class;
  }

  /**
   * Finds the generic form of {@code supertype} among the superclasses of {@code context} and,
   * for interfaces, among its interfaces. Returns {@code null} when it is not found.
   */
  public static Type getSupertype(Type context, Class<?> supertype) {
    Class<?> contextRaw;
    if (context instanceof ParameterizedType) {
      // The raw type is assumed to be a Class. A context that is neither a Class nor a
      // ParameterizedType fails this cast.
      contextRaw = (Class<?>) ((ParameterizedType) context).getRawType();
    }
    else {
      contextRaw = (Class<?>) context;
    }
    if (supertype.equals(contextRaw)) {
      return context;
    }
    // Interfaces are searched depth-first only when the target is an interface, and the first
    // match wins. The superclass chain is searched after.
    if (supertype.isInterface()) {
      for (Type intrface : contextRaw.getGenericInterfaces()) {
        if ((intrface != null) && !intrface.equals(Object.class)) {
          Type intrfaceSupertype = getSupertype(intrface, supertype);
          if (intrfaceSupertype != null) {
            return intrfaceSupertype;
          }
        }
      }
    }
    Type superType = contextRaw.getGenericSuperclass();
    if ((superType != null) && !superType.equals(Object.class)) {
      Type superSupertype = getSupertype(superType, supertype);
      if (superSupertype != null) {
        return superSupertype;
      }
    }
    return null;
  }

  /**
   * Marker class for a type that could not be resolved.
   */
  public static final class UnresolvedType {}
}
