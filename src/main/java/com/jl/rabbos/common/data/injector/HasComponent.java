package com.jl.rabbos.common.data.injector;

/**
 * Interface for classes that expose a component. Clients of these classes need to know the type of the
 * component in order to be able to retrieve it.
 *
 * @param <C> The component's type.
 */
public interface HasComponent<C> {
  /**
   * Callers use the type parameter C to get the component without a cast.
   */
  C getComponent();
}
