package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Walks the source and destination type hierarchies of a type map, matches each destination
 * property to a source property chain and adds the resulting mappings to the type map.
 */
public class PropertyMapper<S, D> {
    /**
     * Collects errors across the walk. They are thrown at the end of each mapProperties call, so
     * later properties are still matched.
     */
    public final ErrorCollector errors = new ErrorCollector();
    /**
     * Source types on the current source path. Cleared for each destination property to stop
     * source cycles.
     */
    public final Set<Class<?>> typesInProgress = new HashSet<>();
    /**
     * Destination types on the current destination path. A property of one of these types is not
     * recursed into.
     */
    public final Set<Class<?>> typesBeingMapped = new HashSet<>();
    /**
     * Full converter matches and registered type-map matches found for the current destination
     * property.
     */
    public final List<PropertyMatch> exactMatches = new ArrayList<>();
    /**
     * Partial converter matches. Used only when no exact match exists.
     */
    public final List<PropertyMatch> partialMatches = new ArrayList<>();
    /**
     * Chains keyed by source member for which no converter match was made. Consulted when the
     * chosen destination is a container type.
     */
    public final Map<SourceMember, PropertyMatch> pendingMatches = new HashMap<>();
    /**
     * Mappings copied from a registered type map that has no converter. Applied only when no
     * candidate match was found.
     */
    public final List<BaseMapping> deferredMappings = new ArrayList<>();

    // The type map being filled
    public final TypeMapDefinition<S, D> typeMap;

    // The root of the source hierarchy
    public final TypeDescriptor<S> sourceRoot;

    // Decides whether the current source and destination chains match
    public final ChainMatcher resolver;

    // Registered type maps
    public final TypeMapStore configuration;

    // The mapper settings
    public final MapperSettings mapperConfiguration;

    // The current source and destination chains used to track property matching as the
    // algorithm walks the object graph
    public final MatchContext context;

    // Registered converters
    public final ConversionRegistry mappingConfiguration;

    /**
     * Initializes the mapper for the given source object and type map.
     */
    @SuppressWarnings("unchecked")
    public PropertyMapper(S source, TypeMapDefinition<S, D> typeMap, TypeMapStore configuration, ConversionRegistry mappingConfiguration) {
        this.typeMap = (TypeMapDefinition<S, D>) typeMap;
        this.mappingConfiguration = mappingConfiguration;
        this.configuration = configuration;
        mapperConfiguration = this.typeMap.configuration;
        Class<S> sourceType = this.typeMap.sourceType;
        // Types with a value reader are described from the source object itself
        sourceRoot = mapperConfiguration.valueReaders.findReader(sourceType) != null
                ? new ValueTypeDescriptor<>(source, sourceType, mapperConfiguration)
                : TypeAdapterCache.getAdapter(sourceType, mapperConfiguration);

        resolver = mapperConfiguration.chainMatcher;
        context = new MatchContext(this.typeMap.sourceType, mapperConfiguration);
    }

    /**
     * Returns true if properties of the given type should be traversed.
     */
    public static boolean isMappableType(Class<?> type) {
        // Stops recursion at leaf-like types: Object, String, primitives and their wrappers,
        // container types, and classes under the org.codehaus.groovy package.
        return type != Object.class && type != String.class && !type.isPrimitive() && !PrimitiveTypes.isWrapper(type)
                && !ActivityTracker.isContainerType(type) && !type.getName().startsWith("org.codehaus.groovy");
    }

    /**
     * Matches the destination properties of the given type, recursing into nested destination types.
     *
     * @param root The destination type whose properties are matched
     */

    public final void mapProperties(TypeDescriptor<?> root) {
        // Used to detect cyclic references
        typesBeingMapped.add(root.getType());

        // Traverse the destination virtual hierarchy
        for (Map.Entry entry : (Set<Map.Entry>) root

                .getDestinationMembers().entrySet()) {
            // Add the destination property to both stacks
            DestinationMember destination = (DestinationMember) entry.getValue();
            // The name stack and the member chain grow together here and are popped together at
            // the end of the loop, so their depths always agree.
            NameKind destinationKind = NameKind.forPropertyType(destination.getPropertyType());
            context.destinationNames.push(((MapperSettings) context.configuration).destinationNameTokenizer
                    .split((String) entry.getKey(), destinationKind));
            context.destinationChain.push(destination);

            // Path of the destination property
            String destTypePath = ActivityTracker.toPath(context.destinationChain);

            final DestinationMember destinationMutatorAccessor = (DestinationMember) entry.getValue();

            // The mapping already present for this destination path
            BaseMapping typeMap = this.typeMap.mappings.get(destTypePath);

            // If this path is already mapped, don't look for any more matching source chains
            if (typeMap == null) {
                // This may recurse
                mapPropertyRecursively(sourceRoot, destinationMutatorAccessor);

                // These objects are long living - sanitize them when done
                context.sourceChain.clear();
                // sourceTypeNames is optional in the context, hence the null check.
                context.sourceNames.clear();
                ArrayList sourceTypeNames = context.sourceTypeNames;
                if (sourceTypeNames != null) {
                    sourceTypeNames.clear();
                }

                // Reset the types in progress
                typesInProgress.clear();
            }

            // Without exact matches, the partial ones are considered
            if (exactMatches.isEmpty()) {
                exactMatches.addAll(partialMatches);
            }

            // When the path was already mapped, no search ran and both candidate lists are empty.
            // In that case only the recursion branch below can apply.
            if (!exactMatches.isEmpty()) {
                PropertyMatch match;

                // We only have one potential match
                if (exactMatches.size() == 1) {
                    match = exactMatches.get(0);
                } else {
                    // Rank the matches by the share of name tokens the two chains have in common

                    double rank = -1;
                    match = null;
                    boolean ambiguous = false;

                    for (PropertyMatch currentMatch : exactMatches) {
                        // Number of matched tokens
                        int count = 0;
                        // Token count of the first chain
                        double total = 0;
                        // Token count of the second chain
                        double srcTotal = 0;

                        // Name tokens of each property in the first chain
                        String[][] destinationNameTokens = new String[currentMatch.sourceMembers.size()][];
                        // One flag per first-chain token, so each token is counted at most once
                        // across the whole second chain.
                        boolean[][] usedNameTokens = new boolean[currentMatch.sourceMembers.size()][];

                        for (int i1 = 0; i1 < currentMatch.sourceMembers.size(); i1++) {
                            final PropertyMember destinationAccessor = currentMatch.sourceMembers.get(i1);
                            NameKind destTypeToken = NameKind.forPropertyType(destinationAccessor.getPropertyType());
                            destinationNameTokens[i1] = mapperConfiguration.sourceNameTokenizer.split(destinationAccessor.getName(), destTypeToken);
                            usedNameTokens[i1] = new boolean[destinationNameTokens[i1].length];

                            total += destinationNameTokens[i1].length;
                        }

                        // Match the tokens of the second chain against the unused tokens of the first
                        for (int i1 = 0; i1 < currentMatch.destinationMembers.size(); i1++) {
                            final PropertyMember srcAccessor = currentMatch.destinationMembers.get(i1);
                            final NameKind typeToken = NameKind.forPropertyType(srcAccessor.getPropertyType());
                            String[] srcTokens = mapperConfiguration.destinationNameTokenizer.split(srcAccessor.getName(), typeToken);
                            srcTotal += srcTokens.length;

                            // The count < total guard stops scanning once every first-chain token
                            // has been used.
                            for (int srcTokenIndex = 0; srcTokenIndex < srcTokens.length && count < total; srcTokenIndex++) {
                                final String srcToken = srcTokens[srcTokenIndex];
                                boolean match1 = false;

                                for (int destChainIndex = 0; destChainIndex < destinationNameTokens.length
                                        && !match1 && count < total; destChainIndex++) {
                                    String[] destTokens = destinationNameTokens[destChainIndex];

                                    for (int destTokenIndex = 0; destTokenIndex < destTokens.length && !match1 && count < total; destTokenIndex++) {
                                        String destToken = destTokens[destTokenIndex];
                                        // Each token is matched at most once
                                        boolean aBoolean = usedNameTokens[destChainIndex][destTokenIndex];

                                        if (!aBoolean && destToken.equalsIgnoreCase(srcToken)) {
                                            count++;
                                            usedNameTokens[destChainIndex][destTokenIndex] = true;
                                            match1 = true;
                                        }
                                    }
                                }
                            }
                        }

                        // Tokens from both chains form the denominator. For example, 2 shared
                        // tokens with 2 and 3 tokens per chain score 2/(2+3) = 0.4. Equal chains
                        // that agree fully score 0.5.
                        double destinationMatchLevel = (double) count / (total + srcTotal);
                        // A tie with the current best marks the result ambiguous. A strictly
                        // higher score found later clears the flag.
                        if (destinationMatchLevel == rank) {
                            ambiguous = true;
                        }

                        if (destinationMatchLevel > rank) {
                            match = currentMatch;
                            rank = destinationMatchLevel;
                            ambiguous = false;
                        }
                    }

                    // If the best match isn't discernable, we cannot continue
                    if (ambiguous) {
                        match = null;
                    }

                    // Report the ambiguity unless the configuration ignores it
                    if (match == null && !mapperConfiguration.ambiguityIgnored) {
                        ArrayList sourceDescriptions = new ArrayList<>();
                        for (SourcePropertyMapping mapping : exactMatches) {
                            sourceDescriptions.add(ActivityTracker.describe(mapping.getSourceChain()));
                        }
                        // The error is only recorded here. It is thrown at the end of this
                        // mapProperties call, so the remaining properties are still processed.
                        this.errors.addMessage(null, "The destination property %s matches multiple source property hierarchies:"
                                + "\n\n%s", ActivityTracker.describe(exactMatches.get(0).getDestinationChain()), sourceDescriptions);
                    }
                }

                if (match != null) {
                    this.typeMap.addMapping(match);

                    // For container types, also add the pending matches of the matched chain
                    // that differ from it
                    if (ActivityTracker.isContainerType(match.getLastDestination().getType())) {
                        // The pathKey comparison keeps the chosen chain from being added a second
                        // time.
                        for (PropertyMember mutator : match.sourceMembers) {
                            PropertyMatch partialMatch = pendingMatches.get(mutator);
                            if (partialMatch != null && !partialMatch
                                    .pathKey.equals(match.pathKey)) {
                                this.typeMap.addMapping(partialMatch);
                            }
                        }
                    }
                }

                // Reset for each destination property, so candidates never carry over to the next
                // one.
                exactMatches.clear();
                partialMatches.clear();
                pendingMatches.clear();
                deferredMappings.clear();
            }

            // Mappings taken over from a registered type map
            else if (!deferredMappings.isEmpty()) {
                for (BaseMapping deferredMapping : deferredMappings) {
                    this.typeMap.addMapping(deferredMapping);
                }
                deferredMappings.clear();
            }

            // Recurse into the destination type unless it is already being mapped (cyclic
            // references) or the existing mapping covers it
            else if (isMappableType(destinationMutatorAccessor.getType()) && !typesBeingMapped
                    .contains(destinationMutatorAccessor.getType())) {
                MappingRule propertyMap = this.typeMap.mappings.get(destTypePath);

                // Recursion is skipped when the path is marked skipped. It is also skipped when an
                // existing source mapping without its own converter has a registered converter
                // between its end types, since that converter handles the whole value.
                if (!((propertyMap != null && propertyMap.isSkipped()) || (typeMap != null && typeMap.converter == null && typeMap instanceof SourcePropertyMapping && this
                        .mappingConfiguration.findConverter(((SourcePropertyMapping) typeMap).getLastSource().getType(), typeMap.getLastDestination().getType()) != null))) {
                    mapProperties(TypeAdapterCache.getAdapter(destinationMutatorAccessor.getType(), mapperConfiguration));
                }
            }

            // We are done at this level of the property hierarchy
            context.destinationChain.pop();
            context.destinationNames.pop();
        }

        // Removed on the way out, so the same type reached again on a sibling branch is still
        // mapped.
        typesBeingMapped.remove(root.getType());

        // Throw any errors collected so far
        errors.throwIfAny();
    }

    /**
     * Traverses the source model against the current destination property. This may recurse.
     *
     * @param root     The current source type
     * @param accessor The current destination property
     */
    public final void mapPropertyRecursively(TypeDescriptor<?> root, DestinationMember accessor) {
        // Marked before iterating, so a source type that refers to itself is not re-entered
        // through its own properties.
        typesInProgress.add(root.getType());

        // Traverse the source virtual hierarchy searching for a compatible property type
        for (Map.Entry<String, SourceMember> sourceEntry : root.getSourceMembers().entrySet()) {
            PropertyMember sourceMember = sourceEntry.getValue();

            // Add the source property to both stacks
            NameKind sourceKind = NameKind.forPropertyType(sourceEntry.getValue().getPropertyType());
            context.sourceNames.push(((MapperSettings) context.configuration).sourceNameTokenizer
                    .split(sourceEntry.getKey(), sourceKind));
            context.sourceChain.push(sourceEntry.getValue());
            context.pushSourceType(sourceEntry.getValue());

            boolean matchFound = false;

            // Do the current source and destination chains match?
            if (resolver.matches(context)) {
                // Do cyclic-reference check
                if (this.typesBeingMapped.contains(accessor.getType())) {
                    // The destination type is already on the destination path. The chain is
                    // accepted without consulting converters, so the cycle is not expanded
                    // further.
                    exactMatches.add(new PropertyMatch(this.context.sourceChain, this.context.destinationChain, true));
                } else {
                    PropertyMatch match = null;
                    // Look for a registered type map for the two types
                    RegisteredTypeMap modelItem = this.configuration.typeMaps
                            .get(new TypePair(sourceMember.getType(), accessor.getType(), null));

                    // A registered type map for this exact type pair takes precedence over the
                    // converters.
                    if (modelItem == null) {
                        // Ask the converters whether the source type converts to the destination type
                        for (ConversionMatcher conversionMatcher :

                                this.mappingConfiguration.converters) {
                            ConversionMatcher.MatchType matchType = conversionMatcher.getMatchType(sourceMember.getType(),
                                    accessor.getType());

                            // Converters are tried in list order. The first full match wins. The
                            // first partial match is recorded unless partial matches are
                            // configured to be skipped.
                            if (ConversionMatcher.MatchType.NONE.equals(matchType)) {
                                continue;
                            }

                            match = new PropertyMatch(this.context.sourceChain, this.context.destinationChain, false);

                            if (ConversionMatcher.MatchType.FULL.equals(matchType)) {
                                exactMatches.add(match);

                                // Whether a full match ends the search over sibling source
                                // properties is left to the matcher.
                                matchFound = resolver.stopsAtMatch();
                                break;
                            }
                            // Partial matches are skipped when so configured
                            else if (mapperConfiguration.skipPartialMatches) {
                                continue;
                            }

                            partialMatches.add(match);

                            // A partial match never ends the search, so a later full match can
                            // still be found.
                            matchFound = false;
                            break;
                        }
                    } else {
                        ValueConverter typeAdapter = modelItem.getConverter();

                        if (typeAdapter == null) {
                            // Take over the mappings of the registered type map
                            for (MappingRule propertyMapping : (List<MappingRule>) modelItem.getMappings()) {
                                deferredMappings.add(((BaseMapping) propertyMapping).withChains(this.context.sourceChain, this.context.destinationChain));
                            }
                        } else {
                            exactMatches.add(new PropertyMatch(this.context.sourceChain, this.context.destinationChain, modelItem.getProvider(), typeAdapter));
                        }

                        matchFound = resolver.stopsAtMatch();
                    }

                    // Remember the chain in case a partial match falls back to it
                    if (match == null) {
                        ((Map) pendingMatches).put(sourceMember, new PropertyMatch(context.sourceChain, this.context.destinationChain, false));
                    }
                }
            }

            // Recurse into the source type unless it is already in progress; converted
            // accessors are always followed
            if (!(matchFound) && isMappableType(sourceMember.getType()) && (!typesInProgress
                    .contains(sourceMember.getType()) || sourceMember instanceof ValueAccessors.ConvertedAccessor)) {
                // Only converted accessors supply a target object. For other members, a
                // value-reader type is described with a null source.
                Object target = null;

                if (sourceMember instanceof ValueAccessors.ConvertedAccessor) {
                    target = ((ValueAccessors.ConvertedAccessor) sourceMember).target;
                }

                Class sourceType = sourceMember.getType();
                mapPropertyRecursively(mapperConfiguration.valueReaders.findReader(sourceType) != null
                                ? new ValueTypeDescriptor<>(target, sourceType, mapperConfiguration)
                                : TypeAdapterCache.getAdapter(sourceType, mapperConfiguration),
                        accessor);
            }

            // Remove the source property from the stacks
            this.context.sourceChain.pop();
            this.context.sourceNames.pop();
            // Pops mirror the pushes above, keeping the three stacks aligned.
            NameStack sourceTypeNames = this.context.sourceTypeNames;
            if (sourceTypeNames != null) {
                sourceTypeNames.pop();
            }

            // We found what we are looking for, stop searching!
            if (matchFound) {
                break;
            }
        }

        // Removed on return, so sibling source branches may visit this type again.
        typesInProgress.remove(root.getType());
    }
}
