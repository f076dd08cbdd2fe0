package com.squareup.kotlinpoet

interface ContextReceivable {
  public val contextReceiverTypes: List<TypeName>

  /**
   * T is the implementing builder itself, so the unchecked cast in contextReceivers keeps chained
   * calls typed.
   */
  public interface Builder<out T : Builder<T>> {
    public val contextReceiverTypes: MutableList<TypeName>

    /** Adds to [contextReceiverTypes] all of [receiverTypes]. */
    public fun contextReceivers(receiverTypes: Iterable<TypeName>): T =
      apply { contextReceiverTypes += receiverTypes } as T

    /** Adds to [contextReceiverTypes] all of [receiverTypes]. */
    public fun contextReceivers(vararg receiverTypes: TypeName): T =
      contextReceivers(receiverTypes.toList())
  }
}
