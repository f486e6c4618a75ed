/*
 * Each constant is a function over an untyped argument, and the caller must pass the kind of
 * argument that constant casts to. The first three constants accept anything and return null.
 * RULE_FOUR to RULE_SIX cast the argument to a FunctionDescriptor and return null when the
 * signature is valid, or a message string when it is not. RULE_SEVEN to RULE_NINE cast the
 * argument to BuiltIns and return a type taken from it.
 */
package app.collections

import aliases.TypeAlias
import builtins.BuiltInNames
import builtins.BuiltIns
import builtins.PrimitiveKind
import checks.ValueClassChecks
import descriptorhelpers.DescriptorHelpers
import descriptors.ClassDescriptor
import descriptors.FunctionDescriptor
import receivers.ClassReceiver
import rendering.TypeRenderer
import typeutils.TypeUtils
import utils.ModuleUtils

/**
 * Checks on operator function signatures, each giving an error message or null,
 * and providers of built-in types.
 */
enum class SignatureRule : (Any) -> Any? {
    /**
     * Reports no error for any argument, and RULE_TWO and RULE_THREE behave the same way.
     */
    DEFAULT_RULE {
        override fun invoke(p1: Any): Any? = null
    },
    RULE_TWO {
        override fun invoke(p1: Any): Any? = null
    },
    RULE_THREE {
        override fun invoke(p1: Any): Any? = null
    },
    RULE_FOUR {
        override fun invoke(p1: Any): Any? {
            // Any argument that is not a FunctionDescriptor makes this cast throw
            // ClassCastException, and the same holds for the next two rules.
            val function = p1 as FunctionDescriptor
            val lastParameter = function.valueParameters.lastOrNull()
            // A function with no parameters fails. A function also fails when its last parameter
            // declares a default value or is a vararg, e.g. f(a: Int, vararg b: Int).
            val isValid = lastParameter != null &&
                !DescriptorHelpers.declaresDefaultValue(lastParameter) &&
                lastParameter.varargElementType == null

            return if (isValid) {
                null
            } else {
                "last parameter should not have a default value or be a vararg"
            }
        }
    },
    RULE_FIVE {
        override fun invoke(p1: Any): Any? {
            val function = p1 as FunctionDescriptor
            val containingDeclaration = function.containingDeclaration
            // A function declared in Any itself is accepted at once.
            val isDeclaredInAny = containingDeclaration is ClassDescriptor &&
                BuiltIns.classFqNameEquals(containingDeclaration, BuiltInNames.ANY)
            if (isDeclaredInAny) {
                return null
            }
            // Overriding a member declared in Any is enough.
            if (function.overriddenDescriptors.any { overridden ->
                    val declaration = overridden.containingDeclaration
                    declaration is ClassDescriptor && BuiltIns.classFqNameEquals(declaration, BuiltInNames.ANY)
                }
            ) {
                return null
            }

            // A value class may instead declare equals(other: Self): Boolean.
            val containingClass = (containingDeclaration as? ClassDescriptor)
                ?.takeIf { descriptor -> ValueClassChecks.isValueClass(descriptor) }
            // This is non-null only when the function sits in a value class. Both sides are
            // star-projected, so for a value class Box<T> a parameter of type Box<String> still
            // equals Box<*>.
            val containingClassType = containingClass?.defaultType?.let { TypeUtils.replaceArgumentsWithStarProjections(it) }
            if (containingClassType != null) {
                val returnType = function.returnType
                // Every condition must hold: the name is equals, the return type is Boolean or
                // Nothing, there is exactly one parameter of the class's own type, and there are
                // no type parameters and no extension receiver.
                if (returnType != null &&
                    function.name == OperatorNames.EQUALS &&
                    (BuiltIns.isConstructedFromClass(returnType, BuiltInNames.BOOLEAN) || BuiltIns.isNothing(returnType)) &&
                    function.valueParameters.size == 1 &&
                    TypeUtils.replaceArgumentsWithStarProjections(function.valueParameters[0].type) == containingClassType &&
                    function.typeParameters.isEmpty() &&
                    function.extensionReceiverParameter == null
                ) {
                    return null
                }
            }

            // The message always names equals() in Any. For a value class it adds the self-typed
            // form, e.g. equals(other: Box<*>): Boolean.
            return buildString {
                append("must override ''equals()'' in Any")
                if (ValueClassChecks.isValueClass(function.containingDeclaration)) {
                    val classType = (function.containingDeclaration as ClassDescriptor).defaultType
                    append(
                        " or define ''equals(other: " +
                            TypeRenderer.DEFAULT.renderType(TypeUtils.replaceArgumentsWithStarProjections(classType)) +
                            "): Boolean''",
                    )
                }
            }
        }
    },
    RULE_SIX {
        override fun invoke(p1: Any): Any? {
            val function = p1 as FunctionDescriptor
            // The dispatch receiver comes first, and the extension receiver is used only when
            // there is no dispatch receiver.
            val primaryReceiverParameter =
                function.dispatchReceiverParameter ?: function.extensionReceiverParameter

            // A function with no receiver fails. Otherwise it passes when its return type is a
            // subtype of the receiver type.
            val isValid = when {
                primaryReceiverParameter == null -> false
                function.returnType?.let { TypeUtils.isSubtypeOf(it, primaryReceiverParameter.type) } == true -> true
                else ->
                    when (val receiverValue = primaryReceiverParameter.value) {
                        is ClassReceiver ->
                            receiverValue.classDescriptor
                                .takeIf { it.isExpect }
                                ?.let { DescriptorHelpers.getClassId(it) }
                                ?.let {
                                    // This is the fallback for an expect class receiver. Its class
                                    // ID is looked up in that class's module, and if the result is
                                    // a type alias, the return type is checked against the alias's
                                    // expanded type. A null anywhere in this chain ends up as
                                    // false through the == true check.
                                    ModuleUtils.findClassifier(
                                        DescriptorHelpers.getModule(receiverValue.classDescriptor),
                                        it,
                                    )
                                }
                                .let { it as? TypeAlias }
                                ?.let { alias ->
                                    function.returnType?.let { TypeUtils.isSubtypeOf(it, alias.expandedType) }
                                }
                        else -> false
                    } == true
            }

            return if (isValid) null else "receiver must be a supertype of the return type"
        }
    },
    /**
     * Returns the Boolean primitive type from the BuiltIns argument; RULE_EIGHT returns Int and
     * RULE_NINE returns Unit in the same way.
     */
    RULE_SEVEN {
        override fun invoke(p1: Any): Any? = (p1 as BuiltIns).getPrimitiveType(
            PrimitiveKind.BOOLEAN,
        )
    },
    RULE_EIGHT {
        override fun invoke(p1: Any): Any? = (p1 as BuiltIns).getPrimitiveType(
            PrimitiveKind.INT,
        )
    },
    RULE_NINE {
        override fun invoke(p1: Any): Any? = (p1 as BuiltIns).unitType
    },
}
